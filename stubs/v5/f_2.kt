// Stand-in under the shrunk name v5.f_2 for media3's DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
// (package-private in media3, so it cannot be named): the role MethodRouter kinds 8 and 9 play, handing out the FLAC
// and MIDI extension extractors' constructors. Only its type is used.
package v5

interface f_2
