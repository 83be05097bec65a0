// Stand-in for the host (Minecraft and NeoForge are served by no registry here); not the real class.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
	private static final byte DOUBLE = 6, STRING = 8;
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public void putDouble(String key, double value) {
		tags.put(key, value);
	}

	public void putString(String key, String value) {
		tags.put(key, value);
	}

	public double getDouble(String key) {
		return tags.get(key) instanceof Double value ? value : 0;
	}

	public String getString(String key) {
		return tags.get(key) instanceof String value ? value : "";
	}

	/**
	 * Writes an entry count first and no closing end byte, unlike Minecraft's CompoundTag, which
	 * ends its entries with a zero tag type.
	 */
	public void write(DataOutput out) throws IOException {
		out.writeInt(tags.size());
		for (Map.Entry<String, Object> tag : tags.entrySet()) {
			out.writeByte(tag.getValue() instanceof Double ? DOUBLE : STRING);
			out.writeUTF(tag.getKey());
			if (tag.getValue() instanceof Double value)
				out.writeDouble(value);
			else
				out.writeUTF((String) tag.getValue());
		}
	}

	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (int i = in.readInt(); i > 0; i--) {
			byte type = in.readByte();
			String key = in.readUTF();
			tag.tags.put(key, type == DOUBLE ? (Object) in.readDouble() : in.readUTF());
		}
		return tag;
	}
}
