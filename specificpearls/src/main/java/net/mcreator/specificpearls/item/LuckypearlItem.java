/*
 * Lucky pearl item: a right-click passes the user's position, the user and the stack in the used
 * hand to its procedure, which picks the random jump and pays its cost.
 */
package net.mcreator.specificpearls.item;

import net.mcreator.specificpearls.procedures.LuckypearlPriShchielchkiePKMProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class LuckypearlItem extends Item {
	public LuckypearlItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		// SUCCESS is returned even when a bedrock block at y=127 or OVERLOAD stops the jump.
		LuckypearlPriShchielchkiePKMProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, entity.getItemInHand(hand));
		return InteractionResult.SUCCESS;
	}
}
