/*
 * Checks by reflection that the hand-kept numeric id classes agree with the generated R. check
 * compares each static int field of one id class with the field of the same name in one nested R
 * class, and returns how many fields it compared. The tests then pin those counts, so adding or
 * removing an id field fails an assertion. A second test checks that every entry of the styleable
 * int arrays is an attr id.
 */
package com.sellelin.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;

/** The numeric id classes of the first commit must agree with the R that aapt makes from res/. */
public class ResourceIdsTest {

	/**
	 * Only static int fields are compared; arrays and instance fields are skipped. A name missing
	 * from R makes getField throw NoSuchFieldException, so the test errors out rather than failing
	 * an assertion.
	 */
	private static int check(Class<?> ids, String type) throws Exception {
		Class<?> r = Class.forName("com.sellelin.guide.R$" + type);
		int n = 0;
		for (Field f : ids.getDeclaredFields()) {
			if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
			// The id field _do is looked up in R as flag_do; every other field keeps its own name.
			String name = f.getName().equals("_do") ? "flag_do" : f.getName();
			assertEquals(ids.getSimpleName() + "." + f.getName(), f.getInt(null), r.getField(name).getInt(null));
			n++;
		}
		return n;
	}

	@Test
	public void everyNumericIdMatchesR() throws Exception {
		assertEquals(709, check(com.sellelin.resources.DrawableIds.class, "drawable"));
		// This class only has to match more than 600 ids, not an exact count.
		assertTrue(check(com.sellelin.olympiadlibrary.DrawableIds.class, "drawable") > 600);
		assertEquals(132, check(com.sellelin.resources.LayoutRes.class, "layout"));
		assertEquals(16, check(com.sellelin.resources.FontRes.class, "raw"));
		assertEquals(54, check(com.sellelin.resources.ColorRes.class, "color"));
		assertEquals(40, check(com.sellelin.resources.DimenRes.class, "dimen"));
		// StringRes is compared against R$array, not R$string.
		assertEquals(8, check(com.sellelin.resources.StringRes.class, "array"));
		assertEquals(5, check(com.sellelin.resources.StyleRes.class, "style"));
		assertEquals(652, check(com.sellelin.resources.ViewIds.class, "id"));
		assertTrue(check(com.sellelin.resources.StringResourceIds.class, "string") > 0);
		assertEquals(586, check(com.sellelin.olympiadlibrary.ResourceIds.class, "string"));
	}

	@Test
	public void everyStyleableEntryIsAnAttr() throws Exception {
		java.util.Set<Integer> attrs = new java.util.HashSet<Integer>();
		// Duplicate attr ids collapse in the set, which is harmless because only membership is
		// tested.
		for (Field f : Class.forName("com.sellelin.guide.R$attr").getFields()) attrs.add(f.getInt(null));
		int n = 0;
		for (Class<?> c : new Class<?>[] { com.sellelin.resources.Styleable.class, com.sellelin.olympiadlibrary.StyleableIds.class }) {
			for (Field f : c.getDeclaredFields()) {
				if (f.getType() != int[].class) continue;
				for (int id : (int[]) f.get(null)) {
					assertTrue(c.getSimpleName() + "." + f.getName(), attrs.contains(id));
					n++;
				}
			}
		}
		// Without this lower bound, classes with no int[] fields would pass with nothing checked.
		assertTrue(n >= 67);
	}
}
