// Stand-in for the ti.styledlabel module's bootstrap class (outside code, not in any registry):
// the class that the runtime is given.
package ti.styledlabel;

public final class StyledlabelBootstrap
{
}
