/*
 * An item with no behaviour of its own; GolemancyEvents checks for it on attacks.
 */
package com.dranerex.item;

import net.minecraft.class_1792;

public class DominionWandItem extends class_1792 {
	public DominionWandItem() {
		super(new class_1792.class_1793().method_7889(1));
	}
}
