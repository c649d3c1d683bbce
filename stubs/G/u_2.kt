// Stand-in under the shrunk name G.u_2 for compose-foundation's LazyLayoutItemContentFactory
// (internal to compose-foundation); only its type is used (ComposeLambda2 kind 2 hands it to the
// prefetcher stand-in app.products.ProductList).
package G

class u_2
