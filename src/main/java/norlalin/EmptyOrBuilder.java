/*
 * Declares the read-side interface for the norlalin.Empty message, adding nothing beyond
 * MessageLiteOrBuilder.
 */
package norlalin;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EmptyOrBuilder extends
    // @@protoc_insertion_point(interface_extends:norlalin.Empty)
    MessageLiteOrBuilder {
}
