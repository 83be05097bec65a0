// Stand-in for the host (Minecraft and NeoForge are served by no registry here); not the real class.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

public class FMLClientSetupEvent extends Event {
}
