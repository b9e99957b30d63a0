/*
 * Empty package-private link between ChainMiddleA and the final ChainLeaf class.
 */
package comparators;

class  ChainMiddleB extends ChainMiddleA { }
