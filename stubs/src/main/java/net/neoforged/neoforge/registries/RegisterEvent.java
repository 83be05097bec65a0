// Stand-in for the host (Minecraft and NeoForge are served by no registry here); not the real class.
package net.neoforged.neoforge.registries;

import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
}
