/*
 * Holds a permission name as a constant so code can refer to it by field.
 */
package com.qualarel.norlalin;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.norlalin.permission.C2D_MESSAGE";
    }
}
