/*
 * Final, empty end of the chain ChainMiddleB, ChainMiddleA, BaseListViewModel.
 */
package comparators;

public final class  ChainLeaf extends ChainMiddleB {}
