/*
 * Subclass of BaseActivity adding no members, giving a separate activity class.
 */
package com.sellelin.olympiadlibrary.basepages;

public class BaseActivityRotate extends BaseActivity {

}
