/*
 * Holds an immutable protocol-buffer review of an event, made of the event's id, the review text
 * and a float rating, and converts it to and from the wire format. Reads go through the public
 * getters and the static parse methods. The parse methods hand off to the protobuf runtime,
 * starting from one shared default instance. Writes go only through the nested Builder, which
 * copies its wrapped message before calling the private setters. The runtime drives creation,
 * merging and decoding through dynamicMethod, and the three field numbers used there must match
 * those in writeTo and getSerializedSize.
 */
package norlalin;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class EventReview extends
        GeneratedMessageLite<EventReview, EventReview.Builder> implements
        // @@protoc_insertion_point(message_implements:norlalin.EventReview)
        EventReviewOrBuilder {
    /**
     * Strings start as "" and the rating as 0, the values that serialization and merging treat as
     * unset.
     */
    private EventReview() {
        eventId_ = "";
        review_ = "";
        rating_ = 0F;
    }

    /**
     * Field 1 is encoded as tag 10, that is (1 << 3) | 2 for length-delimited data.
     */
    public static final int EVENT_ID_FIELD_NUMBER = 1;
    private String eventId_;

    /**
     * <code>string event_id = 1;</code>
     */
    public String getEventId() {
        return eventId_;
    }

    /**
     * <code>string event_id = 1;</code>
     */
    public ByteString
    getEventIdBytes() {
        // A new ByteString is encoded on every call.
        return ByteString.copyFromUtf8(eventId_);
    }
    /**
     * <code>string event_id = 1;</code>
     */
    private void setEventId(
            String value) {
        // Null is refused, so eventId_ is never null; the isEmpty checks elsewhere depend on that.
        if (value == null) {
            throw new NullPointerException();
        }

        eventId_ = value;
    }
    /**
     * <code>string event_id = 1;</code>
     */
    private void clearEventId() {

        // Resetting to the default's empty string makes the field unset, so it is left out when
        // serialized.
        eventId_ = getDefaultInstance().getEventId();
    }
    /**
     * <code>string event_id = 1;</code>
     */
    private void setEventIdBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 is rejected before decoding, so eventId_ only ever comes from well-formed
        // text.
        checkByteStringIsUtf8(value);

        eventId_ = value.toStringUtf8();
    }

    /**
     * Field 2 is encoded as tag 18, that is (2 << 3) | 2.
     */
    public static final int REVIEW_FIELD_NUMBER = 2;
    private String review_;

    /**
     * <code>string review = 2;</code>
     */
    public String getReview() {
        return review_;
    }

    /**
     * <code>string review = 2;</code>
     */
    public ByteString
    getReviewBytes() {
        return ByteString.copyFromUtf8(review_);
    }
    /**
     * <code>string review = 2;</code>
     */
    private void setReview(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        review_ = value;
    }
    /**
     * <code>string review = 2;</code>
     */
    private void clearReview() {

        review_ = getDefaultInstance().getReview();
    }
    /**
     * <code>string review = 2;</code>
     */
    private void setReviewBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Same UTF-8 check as for the event id.
        checkByteStringIsUtf8(value);

        review_ = value.toStringUtf8();
    }

    /**
     * Field 3 is a 32-bit float with wire type 5, so its tag is (3 << 3) | 5 = 29.
     */
    public static final int RATING_FIELD_NUMBER = 3;
    private float rating_;

    /**
     * <code>float rating = 3;</code>
     */
    public float getRating() {
        return rating_;
    }
    /**
     * <code>float rating = 3;</code>
     */
    private void setRating(float value) {

        // Any float is accepted, including negative values and NaN; no range is enforced here.
        rating_ = value;
    }
    /**
     * <code>float rating = 3;</code>
     */
    private void clearRating() {

        // 0 is the unset value, so after clearing, the rating is no longer serialized.
        rating_ = 0F;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Empty strings are skipped as proto3 defaults.
        if (!eventId_.isEmpty()) {
            output.writeString(1, getEventId());
        }
        if (!review_.isEmpty()) {
            output.writeString(2, getReview());
        }
        // Only a non-zero rating is written; since -0.0F == 0F in Java, a negative zero is dropped
        // and reads back as 0, while NaN compares unequal to 0 and is written.
        if (rating_ != 0F) {
            output.writeFloat(3, rating_);
        }
    }

        /**
         * The result is memoized, with -1 meaning not yet computed; the cache holds only because a
         * built message is not changed afterwards.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
        if (size != -1) return size;

size = 0;
        if (!eventId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, getEventId());
        }
        if (!review_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getReview());
        }
        // A present float costs 1 tag byte plus 4 fixed bytes, 5 in all; with event id "e1" (1 + 1
        // + 2 = 4 bytes) and rating 4.5 the total is 9.
        if (rating_ != 0F) {
            size += CodedOutputStream
                    .computeFloatSize(3, rating_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parse overload starts from the default instance and lets the runtime fill a new message
     * through MERGE_FROM_STREAM.
     */
    public static EventReview parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static EventReview parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EventReview parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static EventReview parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EventReview parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static EventReview parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length before the message bytes, so consecutive reviews can be read from
     * one stream.
     */
    public static EventReview parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EventReview parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EventReview parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static EventReview parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builder has a private constructor, so these factories are the way to obtain one.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(EventReview prototype) {
        // Merges the prototype into an empty builder; fields that are empty or zero in the
        // prototype stay at their defaults.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code norlalin.EventReview}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    EventReview, Builder> implements
            // @@protoc_insertion_point(builder_implements:norlalin.EventReview)
            EventReviewOrBuilder {
        // Construct using norlalin.EventReview.newBuilder()
        private Builder() {
            // Starts by wrapping the shared default; the first mutating call copies it.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string event_id = 1;</code>
         */
        @Override
        public String getEventId() {
            return instance.getEventId();
        }
        /**
         * <code>string event_id = 1;</code>
         */
        @Override
        public ByteString
        getEventIdBytes() {
            return instance.getEventIdBytes();
        }
        /**
         * <code>string event_id = 1;</code>
         */
        public Builder setEventId(
                String value) {
            // copyOnWrite comes before the setter, so neither the shared default nor a previously
            // built message is modified.
            copyOnWrite();
            instance.setEventId(value);
            return this;
        }
        /**
         * <code>string event_id = 1;</code>
         */
        public Builder clearEventId() {
            copyOnWrite();
            instance.clearEventId();
            return this;
        }
        /**
         * <code>string event_id = 1;</code>
         */
        public Builder setEventIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setEventIdBytes(value);
            return this;
        }

        /**
         * <code>string review = 2;</code>
         */
        @Override
        public String getReview() {
            return instance.getReview();
        }
        /**
         * <code>string review = 2;</code>
         */
        @Override
        public ByteString
        getReviewBytes() {
            return instance.getReviewBytes();
        }
        /**
         * <code>string review = 2;</code>
         */
        public Builder setReview(
                String value) {
            copyOnWrite();
            instance.setReview(value);
            return this;
        }
        /**
         * <code>string review = 2;</code>
         */
        public Builder clearReview() {
            copyOnWrite();
            instance.clearReview();
            return this;
        }
        /**
         * <code>string review = 2;</code>
         */
        public Builder setReviewBytes(
                ByteString value) {
            copyOnWrite();
            instance.setReviewBytes(value);
            return this;
        }

        /**
         * <code>float rating = 3;</code>
         */
        @Override
        public float getRating() {
            return instance.getRating();
        }
        /**
         * <code>float rating = 3;</code>
         */
        public Builder setRating(float value) {
            // Same copy-before-write order as the string setters.
            copyOnWrite();
            instance.setRating(value);
            return this;
        }
        /**
         * <code>float rating = 3;</code>
         */
        public Builder clearRating() {
            copyOnWrite();
            instance.clearRating();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:norlalin.EventReview)
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Entry point the protobuf runtime uses for instances, builders, merging, parsing and the
        // parser.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EventReview();
            }
            // A non-null result reports the message as initialized; no field is checked.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // All three fields hold immutable values, so nothing needs freezing.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                EventReview other = (EventReview) arg1;
                // Merging keeps the current value unless other's is non-empty; merging id "x" into
                // "" yields "x", while merging "" into "y" keeps "y".
                eventId_ = visitor.visitString(
                        !eventId_.isEmpty(), eventId_,
                        !other.eventId_.isEmpty(), other.eventId_);
                review_ = visitor.visitString(
                        !review_.isEmpty(), review_,
                        !other.review_.isEmpty(), other.review_);
                // The rating merges the same way: other's rating wins only when non-zero, so
                // merging 0 onto 3.5 keeps 3.5.
                rating_ = visitor.visitFloat(
                        rating_ != 0F, rating_,
                        other.rating_ != 0F, other.rating_);
                MergeFromVisitor
                        mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag of 0 marks end of input and ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped, not rejected; skipField returns
                                // false on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // A repeated tag overwrites the earlier value, so the last occurrence
                            // in the input wins.
                            case 10: {
                                eventId_ = input.readStringRequireUtf8();

                                break;
                            }
                            case 18: {
                                review_ = input.readStringRequireUtf8();

                                break;
                            }
                            // Tag 29 is field 3 with wire type 5; readFloat consumes exactly four
                            // little-endian bytes.
                            case 29: {

                                rating_ = input.readFloat();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as a RuntimeException carrying the partial message,
                        // which the runtime unwraps.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors become InvalidProtocolBufferException with the same
                        // text, so callers see one error type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // MERGE_FROM_STREAM has no return of its own and falls into this case after its loop,
            // returning the default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER field creates at most one parser.
                if (PARSER == null) {
                    synchronized (EventReview.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:norlalin.EventReview)
    private static final EventReview DEFAULT_INSTANCE;
    static {
        // Created and frozen once at class load; parses, builders and cleared fields all start
        // from it.
        DEFAULT_INSTANCE = new EventReview();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static EventReview getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<EventReview> PARSER;

    public static Parser<EventReview> parser() {
        // Goes through GET_PARSER, so the parser is built lazily on first request.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
