// Stand-in for Minecraft's TagAppender: adds elements to one tag being built.
package net.minecraft.data.tags;

public interface TagAppender<E, T> {
	TagAppender<E, T> add(E element);

	@SuppressWarnings("unchecked")
	default TagAppender<E, T> add(E... elements) {
		for (E element : elements) add(element);
		return this;
	}
}
