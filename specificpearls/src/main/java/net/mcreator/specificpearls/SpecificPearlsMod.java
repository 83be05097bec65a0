/*
 * Entry point of the mod: the constructor, given the mod event bus, hooks up every deferred
 * register and subscribes the payload-handler setup. Adding a network message does not register
 * it. addNetworkMessage queues an action in MESSAGES, and registerNetworking replays the queue in
 * order onto one registrar once the host fires RegisterPayloadHandlersEvent, so messages must be
 * added before that event.
 */
package net.mcreator.specificpearls;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.mcreator.specificpearls.init.SpecificPearlsModAttributes;
import net.mcreator.specificpearls.init.SpecificPearlsModItems;
import net.mcreator.specificpearls.init.SpecificPearlsModMobEffects;
import net.mcreator.specificpearls.init.SpecificPearlsModPotions;
import net.mcreator.specificpearls.init.SpecificPearlsModTabs;
import net.mcreator.specificpearls.network.SpecificPearlsModVariables;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("specific_pearls")
public class SpecificPearlsMod {
	/**
	 * Messages added before the host asks for payload handlers; each one is handed to its registrar.
	 */
	private static final List<Consumer<PayloadRegistrar>> MESSAGES = new ArrayList<>();

	public SpecificPearlsMod(IEventBus modEventBus) {
		SpecificPearlsModItems.REGISTRY.register(modEventBus);
		SpecificPearlsModTabs.REGISTRY.register(modEventBus);
		SpecificPearlsModPotions.REGISTRY.register(modEventBus);
		SpecificPearlsModMobEffects.REGISTRY.register(modEventBus);
		SpecificPearlsModAttributes.REGISTRY.register(modEventBus);
		SpecificPearlsModVariables.ATTACHMENT_TYPES.register(modEventBus);
		// Listens on the mod bus, where the event first offers a PayloadRegistrar.
		modEventBus.addListener(RegisterPayloadHandlersEvent.class, SpecificPearlsMod::registerNetworking);
	}

	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		// Each message is registered for both directions, with the same codec and handler.
		MESSAGES.add(registrar -> registrar.playBidirectional(id, reader, handler));
	}

	private static void registerNetworking(RegisterPayloadHandlersEvent event) {
		// One version string, "1", covers every queued message.
		PayloadRegistrar registrar = event.registrar("1");
		MESSAGES.forEach(message -> message.accept(registrar));
	}
}
