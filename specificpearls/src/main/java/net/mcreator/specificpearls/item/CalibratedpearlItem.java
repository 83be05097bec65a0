/*
 * Calibrated pearl item: a right-click hands the user's position, the user and the stack in that
 * hand to its procedure, which decides the jump and the cost.
 */
package net.mcreator.specificpearls.item;

import net.mcreator.specificpearls.procedures.CalibratedpearlPriShchielchkiePKMProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class CalibratedpearlItem extends Item {
	public CalibratedpearlItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		// SUCCESS is returned whether or not the procedure acted.
		CalibratedpearlPriShchielchkiePKMProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, entity.getItemInHand(hand));
		return InteractionResult.SUCCESS;
	}
}
