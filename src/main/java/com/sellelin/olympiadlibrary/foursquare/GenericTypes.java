/*
 * Reads the actual type argument at index from a class's direct generic superclass and returns it
 * as a Class.
 */
package com.sellelin.olympiadlibrary.foursquare;

import java.lang.reflect.ParameterizedType;

public class GenericTypes {
	
	// Interface
	public static Class getTypeArgument(Class clazz, int index) {
		ParameterizedType paramType = (ParameterizedType)clazz.getGenericSuperclass();
		return (Class) paramType.getActualTypeArguments()[index];
	}
}
