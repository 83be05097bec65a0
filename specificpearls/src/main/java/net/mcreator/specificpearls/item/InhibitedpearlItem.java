/*
 * Inhibited pearl item: on each right-click it picks one of two procedures by the sneak state at
 * that moment.
 */
package net.mcreator.specificpearls.item;

import net.mcreator.specificpearls.procedures.InhibitedpearlPriShchielchkiePKMProcedure;
import net.mcreator.specificpearls.procedures.InhibitedpearlSokhranieniieProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class InhibitedpearlItem extends Item {
	public InhibitedpearlItem() {
		super(new Item.Properties());
	}

	/**
	 * Sneaking saves the place to come back to; a plain use goes back there.
	 */
	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		// Only the return branch gets the stack; the save branch takes none, so saving never uses
		// a pearl or starts a cooldown.
		if (entity.isShiftKeyDown())
			InhibitedpearlSokhranieniieProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
		else
			InhibitedpearlPriShchielchkiePKMProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, entity.getItemInHand(hand));
		return InteractionResult.SUCCESS;
	}
}
