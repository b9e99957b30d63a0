/*
 * Empty package-private subclass of BaseListViewModel, which ChainMiddleB extends.
 */
package comparators;

class  ChainMiddleA extends BaseListViewModel { }
