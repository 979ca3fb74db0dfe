/*
 * Static helpers for null-or-empty checks, int-array search, dp-to-pixel conversion, lenient enum
 * parsing and hiding the keyboard. Three lookups swap an Android resource id for one stored in the
 * CompetitionDates maps, falling back to the given id when the application is not ready or the id
 * has no entry.
 */
package com.sellelin.olympiadlibrary.foursquare;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.sellelin.olympiadlibrary.OlympiadApplication;

import java.util.Collection;

public class CommonUtils {

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static <E> boolean isNullOrEmpty(Collection<E> coll) {
        return coll == null || coll.isEmpty();
    }

    public static int remapIdA(int androidResId) {
        // Readiness is checked first, so the map is not read before the application reports ready;
        // a found Integer is unboxed on return.
        if (OlympiadApplication.isReady() && CompetitionDates.linkParamMap.containsKey(androidResId)) {
            return CompetitionDates.linkParamMap.get(androidResId);
        } else {
            return androidResId;
        }
    }

    public static int remapIdB(int androidResId) {
        if (OlympiadApplication.isReady() && CompetitionDates.keyParamMap.containsKey(androidResId)) {
            return CompetitionDates.keyParamMap.get(androidResId);
        } else {
            return androidResId;
        }
    }

    public static int remapIdC(int androidResId) {
        if (OlympiadApplication.isReady() && CompetitionDates.resourceParamMap.containsKey(androidResId)) {
            return CompetitionDates.resourceParamMap.get(androidResId);
        } else {
            return androidResId;
        }
    }

    /**
     * Drawable ids: the _para variants of resourceParamMap, as remapIdC.
     */
    public static int remapDrawableId(int androidResId) {
        return remapIdC(androidResId);
    }

    /**
     * A null array counts as not containing the value.
     */
    public static boolean containsInt(int[] a, int what) {
        if (a != null)
            for (int i : a)
                if (i == what)
                    return true;
        return false;
    }

    public static int dpToPx(Context context, float dp) {
        // The context argument is ignored; density comes from the application context.
        return dpToPx(dp);
    }

    public static int dpToPx(float dp) {
        final float scale = OlympiadApplication.getAppContext().getResources().getDisplayMetrics().density;
        // The product is truncated toward zero, e.g. 3 dp at density 1.5 gives 4.5, returned as 4.
        return (int) (dp * scale);
    }

    public static <E extends Enum<E>> E valueOfEnum(Class<E> enumType,
                                                    String name, E defaultValue) {
        E result = defaultValue;

        try {
            // Enum.valueOf throws for an unknown or null name, and either case keeps the default;
            // matching is case-sensitive.
            result = Enum.valueOf(enumType, name);
        } catch (Exception e) {
            // Do nothing, because 'result' is set beforehand.
        }

        return result;
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // With nothing focused, the decor view's window token is used, which belongs to the same
        // window.
        View focus = activity.getWindow().getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

}
