// Stand-in for Fabric's FabricTagsProvider: collects each tag's values and writes data/<ns>/tags/<registry>/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import static net.fabricmc.fabric.api.datagen.v1.FabricPackOutput.json;

import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.tags.TagAppender;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class FabricTagsProvider<T> implements DataProvider {
	private final FabricPackOutput output;
	private final ResourceKey<? extends Registry<T>> registryKey;
	private final CompletableFuture<HolderLookup.Provider> registriesFuture;
	private final Map<TagKey<T>, List<T>> tags = new LinkedHashMap<>();

	protected FabricTagsProvider(FabricPackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> registriesFuture) {
		this.output = output;
		this.registryKey = registryKey;
		this.registriesFuture = registriesFuture;
	}

	protected abstract void addTags(HolderLookup.Provider registries);

	protected TagAppender<T, T> valueLookupBuilder(TagKey<T> tag) {
		List<T> values = tags.computeIfAbsent(tag, key -> new ArrayList<>());
		return new TagAppender<>() {
			@Override
			public TagAppender<T, T> add(T element) {
				values.add(element);
				return this;
			}
		};
	}

	@Override
	public void run() {
		addTags(registriesFuture.join());
		tags.forEach((tag, values) -> output.write("data/" + tag.location().getNamespace() + "/tags/" + registryKey.identifier().getPath() + "/" + tag.location().getPath(), json("values", values)));
	}

	@Override
	public String getName() {
		return "Tags for " + registryKey.identifier();
	}

	public abstract static class BlockTagsProvider extends FabricTagsProvider<Block> {
		public BlockTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
			super(output, Registries.BLOCK, registriesFuture);
		}
	}

	public abstract static class ItemTagsProvider extends FabricTagsProvider<Item> {
		public ItemTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
			super(output, Registries.ITEM, registriesFuture);
		}
	}
}
