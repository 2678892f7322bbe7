/*
 * Plain data pair of an icon id and a title, held in public fields.
 */
package com.solvatro.model;

public class LeftHandNavItem {
	public int iconId;
	public String title;
}
