// Facade: the shrinker's w2.k is media3's Extractor, as MethodRouter names it for the extension extractors.
package w2

typealias k = androidx.media3.extractor.Extractor
