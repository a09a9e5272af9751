/*
 * Holds this app's C2D_MESSAGE permission name as a compile-time constant string.
 */
package com.welveria.nbpaandroid;

public final class Manifest 
{
    public static final class permission
    {
         public static final String C2D_MESSAGE = "com.welveria.nbpaandroid.permission.C2D_MESSAGE";
    }
}
