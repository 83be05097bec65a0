/*
 * Following pearl item: a right-click passes the user's position, the user and the stack in the
 * used hand to its procedure, which looks up the follow target and jumps.
 */
package net.mcreator.specificpearls.item;

import net.mcreator.specificpearls.procedures.FollowingpearlPriShchielchkiePKMProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class FollowingpearlItem extends Item {
	public FollowingpearlItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		// Reports SUCCESS even when the procedure does nothing, for example under OVERLOAD.
		FollowingpearlPriShchielchkiePKMProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, entity.getItemInHand(hand));
		return InteractionResult.SUCCESS;
	}
}
