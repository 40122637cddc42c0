package GK.takion.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.PassMessageOrBuilder;
import unnamed.Preconditions;
import unnamed.ResolutionPayloadBuilder;

public final class Takion$ResolutionPayload extends GeneratedMessageLite<Takion$ResolutionPayload, ResolutionPayloadBuilder>
   implements PassMessageOrBuilder {
   private int bitField0_;
   public static final int WIDTH_FIELD_NUMBER = 1;
   private int width_;
   public static final int HEIGHT_FIELD_NUMBER = 2;
   private int height_;
   public static final int VIDEOHEADER_FIELD_NUMBER = 3;
   private ByteString videoHeader_;
   private byte memoizedIsInitialized = 2;
   private static final Takion$ResolutionPayload DEFAULT_INSTANCE;
   private static volatile Parser<Takion$ResolutionPayload> PARSER;

   private Takion$ResolutionPayload() {
      this.videoHeader_ = ByteString.EMPTY;
   }

   private void clearWidth() {
      this.bitField0_ &= -2;
      this.width_ = 0;
   }

   public boolean hasWidth() {
      boolean has;
      if ((this.bitField0_ & 1) != 0) {
         has = true;
      } else {
         has = false;
      }

      return has;
   }

   public int getWidth() {
      return this.width_;
   }

   private void setWidth(int value) {
      this.bitField0_ |= 1;
      this.width_ = value;
   }

   private void clearHeight() {
      this.bitField0_ &= -3;
      this.height_ = 0;
   }

   public boolean hasHeight() {
      boolean has;
      if ((this.bitField0_ & 2) != 0) {
         has = true;
      } else {
         has = false;
      }

      return has;
   }

   public int getHeight() {
      return this.height_;
   }

   private void setHeight(int value) {
      this.bitField0_ |= 2;
      this.height_ = value;
   }

   private void clearVideoHeader() {
      this.bitField0_ &= -5;
      this.videoHeader_ = getDefaultInstance().getVideoHeader();
   }

   public boolean hasVideoHeader() {
      boolean has;
      if ((this.bitField0_ & 4) != 0) {
         has = true;
      } else {
         has = false;
      }

      return has;
   }

   public ByteString getVideoHeader() {
      return this.videoHeader_;
   }

   private void setVideoHeader(ByteString value) {
      value.getClass();
      this.bitField0_ |= 4;
      this.videoHeader_ = value;
   }

   public static Takion$ResolutionPayload getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ResolutionPayloadBuilder newBuilder() {
      return (ResolutionPayloadBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ResolutionPayloadBuilder newBuilder(Takion$ResolutionPayload prototype) {
      return (ResolutionPayloadBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static Takion$ResolutionPayload parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      Takion$ResolutionPayload result = (Takion$ResolutionPayload)parseFrom(DEFAULT_INSTANCE, data);
      return result;
   }

   public static Takion$ResolutionPayload parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      Takion$ResolutionPayload result = (Takion$ResolutionPayload)parseFrom(DEFAULT_INSTANCE, data, registry);
      return result;
   }

   public static Takion$ResolutionPayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
      Takion$ResolutionPayload result = (Takion$ResolutionPayload)parseFrom(DEFAULT_INSTANCE, data);
      return result;
   }

   public static Takion$ResolutionPayload parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      Takion$ResolutionPayload result = (Takion$ResolutionPayload)parseFrom(DEFAULT_INSTANCE, data, registry);
      return result;
   }

   public static Takion$ResolutionPayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
      Takion$ResolutionPayload result = (Takion$ResolutionPayload)parseFrom(DEFAULT_INSTANCE, data);
      return result;
   }

   public static Takion$ResolutionPayload parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      Takion$ResolutionPayload result = (Takion$ResolutionPayload)parseFrom(DEFAULT_INSTANCE, data, registry);
      return result;
   }

   public static Takion$ResolutionPayload parseFrom(InputStream input) throws IOException {
      Takion$ResolutionPayload result = (Takion$ResolutionPayload)parseFrom(DEFAULT_INSTANCE, input);
      return result;
   }

   public static Takion$ResolutionPayload parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      Takion$ResolutionPayload result = (Takion$ResolutionPayload)parseFrom(DEFAULT_INSTANCE, input, registry);
      return result;
   }

   public static Takion$ResolutionPayload parseDelimitedFrom(InputStream input) throws IOException {
      Takion$ResolutionPayload result = (Takion$ResolutionPayload)parseDelimitedFrom(DEFAULT_INSTANCE, input);
      return result;
   }

   public static Takion$ResolutionPayload parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
      Takion$ResolutionPayload result = (Takion$ResolutionPayload)parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
      return result;
   }

   public static Takion$ResolutionPayload parseFrom(CodedInputStream input) throws IOException {
      Takion$ResolutionPayload result = (Takion$ResolutionPayload)parseFrom(DEFAULT_INSTANCE, input);
      return result;
   }

   public static Takion$ResolutionPayload parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
      Takion$ResolutionPayload result = (Takion$ResolutionPayload)parseFrom(DEFAULT_INSTANCE, input, registry);
      return result;
   }

   public static Parser<Takion$ResolutionPayload> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         byte initialized;
         if (arg0 == null) {
            initialized = 0;
         } else {
            initialized = 1;
         }

         this.memoizedIsInitialized = initialized;
         return null;
      case 2:
         Object[] objects = new Object[]{"bitField0_", "width_", "height_", "videoHeader_"};
         String info = "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u050b\u0000\u0002\u050b\u0001\u0003\u050a\u0002";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
         return new Takion$ResolutionPayload();
      case 4:
         return new ResolutionPayloadBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser<Takion$ResolutionPayload> parser = PARSER;
         if (parser == null) {
            synchronized(Takion$ResolutionPayload.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         Preconditions.unsupportedOperation();
         return null;
      }
   }

   static {
      Takion$ResolutionPayload instance = new Takion$ResolutionPayload();
      DEFAULT_INSTANCE = instance;
      Class type = Takion$ResolutionPayload.class;
      GeneratedMessageLite.registerDefaultInstance(type, instance);
   }
}
