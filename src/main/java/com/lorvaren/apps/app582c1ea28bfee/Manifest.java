package com.lorvaren.apps.app582c1ea28bfee;

/** Manifest used for push notifications */
public final class Manifest { 
    public static final class permission {
        /**
         * Fixed name that does not follow this class's package name.
         */
        public static final String C2D_MESSAGE="essaywriting_776.permission.C2D_MESSAGE";
    }
}
