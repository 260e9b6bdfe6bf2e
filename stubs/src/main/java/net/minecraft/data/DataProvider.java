// Stand-in for Minecraft's DataProvider: something that writes its files when datagen runs.
package net.minecraft.data;

/**
 * Unlike Minecraft's, run takes no CachedOutput and returns no future.
 */
public interface DataProvider {
	void run();

	String getName();
}
