// Stand-in for the host (Minecraft and NeoForge are served by no registry here); not the real class.
package com.mojang.authlib;

import java.util.UUID;

public record GameProfile(UUID id, String name) {
	public UUID getId() {
		return id;
	}
}
