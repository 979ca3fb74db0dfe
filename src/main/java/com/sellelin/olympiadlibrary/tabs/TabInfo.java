/*
 * Holds one tab's tag, fragment class and arguments, plus a fragment reference that starts null.
 */
package com.sellelin.olympiadlibrary.tabs;

import android.os.Bundle;
import android.support.v4.app.Fragment;

final class TabInfo {
        final String tag;
        final Class<?> clazz;
        @SuppressWarnings("unused")
        final Bundle args;
        Fragment fragment;

        TabInfo(String _tag, Class<?> _class, Bundle _args) {
            tag = _tag;
            clazz = _class;
            args = _args;
        }
    }
