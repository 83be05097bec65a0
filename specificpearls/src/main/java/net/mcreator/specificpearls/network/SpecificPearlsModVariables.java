/*
 * Stores ten per-player values as a NeoForge data attachment: a death point, a saved point, a UUID
 * string, a timer and two dimension ids. The attachment is saved with the player through NBT, and
 * the server pushes a full copy to the owning client on login, respawn and dimension change. On
 * clone the values are copied field by field into the new player object. The client handler then
 * overwrites its local copy on the main thread. Any new field must be added in the clone handler,
 * serializeNBT and deserializeNBT together.
 */
package net.mcreator.specificpearls.network;

import java.util.function.Supplier;

import net.mcreator.specificpearls.SpecificPearlsMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class SpecificPearlsModVariables {
	/**
	 * This register has to be on the mod bus for PLAYER_VARIABLES to resolve.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "specific_pearls");
	/**
	 * serializable makes the attachment persist through the two NBT methods below; a default
	 * instance is created the first time getData is called on a player.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Hands the payload type, codec and handler to the mod's addNetworkMessage helper during
		// common setup.
		SpecificPearlsMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	/**
	 * With no bus given this subscribes to the game event bus, where player events fire.
	 */
	@EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Only the server side sends; the same event on a client-side player is skipped.
			if (event.getEntity() instanceof ServerPlayer player)
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (event.getEntity() instanceof ServerPlayer player)
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (event.getEntity() instanceof ServerPlayer player)
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The old player object's data is read before the new one replaces it. Without this
			// copy, a player respawning after death would start from the defaults in
			// PlayerVariables.
			PlayerVariables original = event.getOriginal().getData(PLAYER_VARIABLES);
			PlayerVariables clone = new PlayerVariables();
			clone.death_x = original.death_x;
			clone.death_y = original.death_y;
			clone.death_z = original.death_z;
			clone.player_uuid = original.player_uuid;
			clone.player_timer = original.player_timer;
			clone.death_a = original.death_a;
			clone.subst_x = original.subst_x;
			clone.subst_y = original.subst_y;
			clone.subst_z = original.subst_z;
			clone.subst_a = original.subst_a;
			if (!event.isWasDeath()) {
			}
			// setData replaces the new entity's attachment with the filled copy.
			event.getEntity().setData(PLAYER_VARIABLES, clone);
		}
	}

	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		public double death_x = 0;
		public double death_y = 0;
		public double death_z = 0;
		/**
		 * Defaults to the two-character text of two double-quote marks, which never equals a real
		 * UUID string.
		 */
		public String player_uuid = "\"\"";
		/**
		 * The following pearl only works while this is above zero.
		 */
		public double player_timer = 0;
		/**
		 * Dimension ids such as minecraft:the_nether, for the death point and the inhibited pearl's
		 * saved place.
		 */
		public String death_a = "\"\"";
		/**
		 * The saved point; its dimension id is kept in subst_a.
		 */
		public double subst_x = 0;
		public double subst_y = 0;
		public double subst_z = 0;
		public String subst_a = "\"\"";

		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			// Key names match the field names, and deserializeNBT must read back the same keys.
			CompoundTag nbt = new CompoundTag();
			nbt.putDouble("death_x", death_x);
			nbt.putDouble("death_y", death_y);
			nbt.putDouble("death_z", death_z);
			nbt.putString("player_uuid", player_uuid);
			nbt.putDouble("player_timer", player_timer);
			nbt.putString("death_a", death_a);
			nbt.putDouble("subst_x", subst_x);
			nbt.putDouble("subst_y", subst_y);
			nbt.putDouble("subst_z", subst_z);
			nbt.putString("subst_a", subst_a);
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			// A missing key reads as 0 or an empty string, not as the field defaults above; an
			// older save without subst_a would load an empty string.
			death_x = nbt.getDouble("death_x");
			death_y = nbt.getDouble("death_y");
			death_z = nbt.getDouble("death_z");
			player_uuid = nbt.getString("player_uuid");
			player_timer = nbt.getDouble("player_timer");
			death_a = nbt.getString("death_a");
			subst_x = nbt.getDouble("subst_x");
			subst_y = nbt.getDouble("subst_y");
			subst_z = nbt.getDouble("subst_z");
			subst_a = nbt.getString("subst_a");
		}

		public void syncPlayerVariables(Entity entity) {
			// Does nothing for a client-side player, so calling it from shared code is harmless.
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncMessage(this));
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final CustomPacketPayload.Type<PlayerVariablesSyncMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("specific_pearls", "player_variables_sync"));
		/**
		 * The encoder writes the whole attachment as one NBT tag. The decoder builds a fresh
		 * PlayerVariables and fills it from that tag.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> buffer.writeNbt(message.data.serializeNBT(buffer.registryAccess())),
				(RegistryFriendlyByteBuf buffer) -> {
					PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
					message.data.deserializeNBT(buffer.registryAccess(), buffer.readNbt());
					return message;
				});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Serverbound copies are ignored, so a client cannot push its values to the server
			// through this message.
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				// enqueueWork moves the update onto the main thread. The serialize and deserialize
				// round trip copies the values into the player's existing attachment instead of
				// swapping the object. An exception in that work disconnects the client with its
				// message.
				context.enqueueWork(() -> context.player().getData(PLAYER_VARIABLES).deserializeNBT(context.player().registryAccess(), message.data.serializeNBT(context.player().registryAccess()))).exceptionally(e -> {
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}
}
