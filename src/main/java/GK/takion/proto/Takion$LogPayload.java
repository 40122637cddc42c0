package GK.takion.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.LiteMessageBuilderAlt;
import unnamed.LogMessageBuilder;
import unnamed.LogMessageOrBuilder;
import unnamed.Preconditions;

public final class Takion$LogPayload extends GeneratedMessageLite<Takion$LogPayload, LiteMessageBuilderAlt> implements MessageLiteOrBuilder {
   public static final int MESSAGES_FIELD_NUMBER = 1;
   private static final Takion$LogPayload DEFAULT_INSTANCE;
   private static volatile Parser<Takion$LogPayload> PARSER;
   private byte memoizedIsInitialized;
   private Internal.ProtobufList<Takion$LogMessage> messages_;

   static {
      Takion$LogPayload defaultInstance = new Takion$LogPayload();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(Takion$LogPayload.class, defaultInstance);
   }

   private Takion$LogPayload() {
      this.memoizedIsInitialized = (byte)2;
      this.messages_ = emptyProtobufList();
   }

   private void addAllMessages(Iterable<? extends Takion$LogMessage> values) {
      this.ensureMessagesIsMutable();
      addAll(values, this.messages_);
   }

   private void addMessages(LogMessageBuilder builderForValue) {
      this.ensureMessagesIsMutable();
      this.messages_.add((Takion$LogMessage)builderForValue.build());
   }

   private void clearMessages() {
      this.messages_ = emptyProtobufList();
   }

   private void ensureMessagesIsMutable() {
      if (!this.messages_.isModifiable()) {
         this.messages_ = mutableCopy(this.messages_);
      }

   }

   public static Takion$LogPayload getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static LiteMessageBuilderAlt newBuilder() {
      return (LiteMessageBuilderAlt)DEFAULT_INSTANCE.createBuilder();
   }

   public static Takion$LogPayload parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static Takion$LogPayload parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser<Takion$LogPayload> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void removeMessages(int index) {
      this.ensureMessagesIsMutable();
      this.messages_.remove(index);
   }

   private void setMessages(int index, LogMessageBuilder builderForValue) {
      this.ensureMessagesIsMutable();
      this.messages_.set(index, (Takion$LogMessage)builderForValue.build());
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
         return null;
      case 2:
         // Field layout descriptor for the message schema
         Object[] objects = new Object[]{"messages_", Takion$LogMessage.class};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\u0001\u0001\u041b", objects);
      case 3:
         return new Takion$LogPayload();
      case 4:
         return new LiteMessageBuilderAlt(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Lazily create the parser with double-checked locking
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(Takion$LogPayload.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         Preconditions.throwUnsupported();
         return null;
      }
   }

   public Takion$LogMessage getMessages(int index) {
      return this.messages_.get(index);
   }

   public int getMessagesCount() {
      return this.messages_.size();
   }

   public List<Takion$LogMessage> getMessagesList() {
      return this.messages_;
   }

   public LogMessageOrBuilder getMessagesOrBuilder(int index) {
      return this.messages_.get(index);
   }

   public List<? extends LogMessageOrBuilder> getMessagesOrBuilderList() {
      return this.messages_;
   }

   public static LiteMessageBuilderAlt newBuilder(Takion$LogPayload prototype) {
      return (LiteMessageBuilderAlt)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static Takion$LogPayload parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Takion$LogPayload parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Takion$LogPayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Takion$LogPayload parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Takion$LogPayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Takion$LogPayload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Takion$LogPayload parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   private void addMessages(int index, Takion$LogMessage value) {
      value.getClass();
      this.ensureMessagesIsMutable();
      this.messages_.add(index, value);
   }

   public static Takion$LogPayload parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   private void setMessages(int index, Takion$LogMessage value) {
      value.getClass();
      this.ensureMessagesIsMutable();
      this.messages_.set(index, value);
   }

   public static Takion$LogPayload parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Takion$LogPayload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   private void addMessages(Takion$LogMessage value) {
      value.getClass();
      this.ensureMessagesIsMutable();
      this.messages_.add(value);
   }

   private void addMessages(int index, LogMessageBuilder builderForValue) {
      this.ensureMessagesIsMutable();
      this.messages_.add(index, (Takion$LogMessage)builderForValue.build());
   }
}
