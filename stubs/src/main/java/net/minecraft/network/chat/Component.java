// Stand-in for Minecraft's Component: literal or translated text; translations come from the mods' en_us.json.
package net.minecraft.network.chat;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.*;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Two components with the same text are not equal here because equals is not overridden, unlike
 * the game's components, which compare their contents.
 */
public final class Component {
	private static Map<String, String> language;
	private final String text;
	private final boolean translatable;

	private Component(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	public static Component literal(String text) {
		return new Component(text, false);
	}

	public static Component translatable(String key) {
		return new Component(key, true);
	}

	/** The text to show: a translation from any assets/NAMESPACE/lang/en_us.json, else the key. */
	public String getString() {
		return translatable ? language().getOrDefault(text, text) : text;
	}

	private static synchronized Map<String, String> language() {
		if (language == null) {
			language = new HashMap<>();
			try {
				var files = Component.class.getClassLoader().getResources("assets");
				while (files.hasMoreElements()) {
					var dir = java.nio.file.Path.of(files.nextElement().toURI());
					try (var namespaces = java.nio.file.Files.list(dir)) {
						for (var lang : namespaces.map(ns -> ns.resolve("lang/en_us.json")).filter(java.nio.file.Files::exists).toList()) {
							try (var reader = new InputStreamReader(java.nio.file.Files.newInputStream(lang), StandardCharsets.UTF_8)) {
								language.putAll(new Gson().<Map<String, String>>fromJson(reader, new TypeToken<Map<String, String>>() {}.getType()));
							}
						}
					}
				}
			} catch (Exception e) {
				throw new IllegalStateException("Cannot read the language files", e);
			}
		}
		return language;
	}

	@Override
	public String toString() {
		return getString();
	}
}
