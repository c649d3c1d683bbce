// Facade for the invented name mediameta.MetadataEntry = Media3's Metadata.Entry (a Parcelable metadata entry),
// which the copies of Media3's container metadata in app/media/metadata implement (CONVENTIONS 2.3: one
// declaration instead of a line in each file).
package mediameta;

import androidx.media3.common.Metadata;

public interface MetadataEntry extends Metadata.Entry {
}
