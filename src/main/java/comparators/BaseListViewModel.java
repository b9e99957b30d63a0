package comparators;

/**
 * The root of the ChainMiddleA, ChainMiddleB, ChainLeaf chain; it declares nothing of its own.
 */
class BaseListViewModel {
}
