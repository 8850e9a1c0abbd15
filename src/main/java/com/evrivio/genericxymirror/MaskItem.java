package com.evrivio.genericxymirror;

/**
 * One mask of the catalogue: how it sits on the face, and drawableId, the mask's drawable.
 */
public class MaskItem {
	final MaskGroups library;
	final float offsetX;
	final float offsetY;
	final float width;
	final float height;
	final float anchor;
	final int flags;
	final float angle;
	final int drawableId;

	MaskItem (MaskGroups library, float offsetX, float offsetY, float width, float height, float anchor, int flags, float angle, int drawableId) {
		this.library = library;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.width = width;
		this.height = height;
		this.anchor = anchor;
		this.flags = flags;
		this.angle = angle;
		this.drawableId = drawableId;
	}
}
