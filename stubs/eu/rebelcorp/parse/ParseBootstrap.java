// Stand-in for the eu.rebelcorp.parse module's bootstrap class (outside code, not in any
// registry): the class that the runtime is given.
package eu.rebelcorp.parse;

public final class ParseBootstrap
{
}
