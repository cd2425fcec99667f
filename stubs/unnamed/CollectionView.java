// Stand-in for Kotlin's AbstractCollection under the name CollectionView.
package unnamed;

public abstract class CollectionView extends kotlin.collections.AbstractCollection<Object> {
}
