/*
 * Estimates device orientation as a unit quaternion from gyroscope and accelerometer samples. Each
 * update call stores the raw readings, integrates the gyro rate over the time since the previous
 * sample, and nudges the result toward the measured gravity direction with a fixed-gain gradient
 * step. The first sample after construction or reset only records its timestamp. The orientation,
 * vectors, timestamp and sample counter are mutable shared state, so callers feed samples in time
 * order from one thread.
 */
package unnamed;

public final class OrientationTracker {
   public final Vector3 accel;
   public final Vector3 rawAccel;
   public final Vector3 gyro;
   public final Quaternion orientation;
   /**
    * Timestamp of the previous sample, in the same microsecond units as update's timestampUs, used
    * to compute each step's elapsed time.
    */
   public long timestamp;
   /**
    * Counts update calls since construction or reset, so that the first call can be treated as a
    * baseline.
    */
   public long sampleIndex;

   public OrientationTracker() {
      this.accel = new Vector3(0.0f, 1.0f, 0.0f);
      this.rawAccel = new Vector3(0.0f, 1.0f, 0.0f);
      this.gyro = new Vector3(0.0f, 0.0f, 0.0f);
      // Both x and w are sqrt(0.5), a unit quaternion for a 90 degree rotation about the x axis;
      // reset restores the same value.
      Quaternion q = new Quaternion(0);
      q.x = 0.70710677f;
      q.y = 0.0f;
      q.z = 0.0f;
      q.w = 0.70710677f;
      this.orientation = q;
      this.timestamp = 0L;
      this.sampleIndex = 0L;
   }

   /**
    * Copies the three vectors and the quaternion into dst but leaves dst's timestamp and
    * sampleIndex as they were.
    */
   public final void copyTo(OrientationTracker dst) {
      dst.accel.x = this.accel.x;
      dst.accel.y = this.accel.y;
      dst.accel.z = this.accel.z;
      dst.rawAccel.x = this.rawAccel.x;
      dst.rawAccel.y = this.rawAccel.y;
      dst.rawAccel.z = this.rawAccel.z;
      dst.gyro.x = this.gyro.x;
      dst.gyro.y = this.gyro.y;
      dst.gyro.z = this.gyro.z;
      dst.orientation.x = this.orientation.x;
      dst.orientation.y = this.orientation.y;
      dst.orientation.z = this.orientation.z;
      dst.orientation.w = this.orientation.w;
   }

   public final void reset() {
      this.accel.x = 0.0f;
      this.accel.y = 1.0f;
      this.accel.z = 0.0f;
      this.rawAccel.x = 0.0f;
      this.rawAccel.y = 1.0f;
      this.rawAccel.z = 0.0f;
      this.gyro.x = 0.0f;
      this.gyro.y = 0.0f;
      this.gyro.z = 0.0f;
      this.orientation.x = 0.70710677f;
      this.orientation.y = 0.0f;
      this.orientation.z = 0.0f;
      this.orientation.w = 0.70710677f;
      this.timestamp = 0L;
      this.sampleIndex = 0L;
   }

   /**
    * Returns false for the first sample, which only sets the time baseline, and true once it has
    * integrated a step into orientation.
    */
   public final boolean update(
           float gyroX,
           float gyroY,
           float gyroZ,
           float accelX,
           float accelY,
           float accelZ,
           float gravX,
           float gravY,
           float gravZ,
           long timestampUs) {
      this.gyro.x = gyroX;
      this.gyro.y = gyroY;
      this.gyro.z = gyroZ;
      this.rawAccel.x = accelX;
      this.rawAccel.y = accelY;
      this.rawAccel.z = accelZ;
      // accel keeps the reading with gravity subtracted, while the correction step below uses the
      // raw accelX..accelZ.
      this.accel.x = accelX - gravX;
      this.accel.y = accelY - gravY;
      this.accel.z = accelZ - gravZ;

      this.sampleIndex++;

      // With no previous timestamp there is no interval to integrate, so the call returns without
      // touching orientation.
      if(this.sampleIndex <= 1L) {
         this.timestamp = timestampUs;
         return false;
      }

      long dtUs = timestampUs;

      // The microsecond timestamp wraps around at 2^32.
      if(dtUs < this.timestamp) {
         // Example: previous 4294967000 and new 200 gives 4294967496, a delta of 496 microseconds
         // instead of a large negative number.
         dtUs += 4294967296L;
      }

      long deltaUs = dtUs - this.timestamp;
      this.timestamp = timestampUs;

      // Converts microseconds to seconds, for example a 10000 microsecond gap becomes 0.01.
      float deltaTime = (float)deltaUs * 1.0E-6f;

      Quaternion q = this.orientation;

      float qx = q.x;
      float qy = q.y;
      float qz = q.z;
      float qw = q.w;

      // Rate of change of the quaternion, half the product of the current orientation and the pure
      // quaternion (0, gyro).
      float derivativeW = (-qx * gyroX - qy * gyroY - qz * gyroZ) * 0.5f;
      float derivativeX = (qw * gyroX + qy * gyroZ - qz * gyroY) * 0.5f;
      float derivativeY = (qw * gyroY - qx * gyroZ + qz * gyroX) * 0.5f;
      float derivativeZ = (qw * gyroZ + qx * gyroY - qy * gyroX) * 0.5f;

      // An all-zero acceleration has no direction, so the gravity correction is skipped to avoid
      // dividing by a zero length.
      if(accelX != 0.0f || accelY != 0.0f || accelZ != 0.0f) {
         float invAccelLen = (float)(1.0 / Math.sqrt(accelX * accelX + accelY * accelY + accelZ * accelZ));
         float ax = accelX * invAccelLen;
         float ay = accelY * invAccelLen;
         float az = accelZ * invAccelLen;

         float twoW = qw * 2.0f;
         float twoX = qx * 2.0f;
         float twoY = qy * 2.0f;
         float twoZ = qz * 2.0f;
         float fourW = qw * 4.0f;
         float fourX = qx * 4.0f;
         float fourY = qy * 4.0f;
         float eightX = qx * 8.0f;
         float eightY = qy * 8.0f;
         float qxSq = qx * qx;
         float qySq = qy * qy;
         float qzSq = qz * qz;

         // Gradient step that pulls the estimated gravity direction toward the measured acceleration.
         float gradW = fourW * qxSq + (twoY * ax + fourW * qySq) - twoX * ay;
         float fourWSq = qw * qw * 4.0f;
         float gradX = fourX * az + (eightX * qySq + (eightX * qxSq + (fourWSq * qx + (fourX * qzSq - twoZ * ax) - twoW * ay - fourX)));
         float gradY = fourY * az + (eightY * qySq + (eightY * qxSq + (qzSq * fourY + (twoW * ax + fourWSq * qy) - twoZ * ay - fourY)));
         float gradZ = qySq * 4.0f * qz + (qxSq * 4.0f * qz - twoX * ax) - twoY * ay;

         float magSq = gradZ * gradZ + (gradY * gradY + (gradX * gradX + gradW * gradW));
         // Skips the correction when the gradient is nearly zero, so its normalization does not
         // divide by a tiny magnitude.
         if(magSq > 1.0E-6f) {
            float invMag = (float)(1.0 / Math.sqrt(magSq));
            // Fixed gain for the correction; since the gradient is normalized first, its pull on
            // the rate is never more than 0.05 per component.
            float beta = 0.05f;
            derivativeW -= gradW * invMag * beta;
            derivativeX -= gradX * invMag * beta;
            derivativeY -= gradY * invMag * beta;
            derivativeZ -= gradZ * invMag * beta;
         }
      }

      // One explicit Euler step: each component moves by its rate times the elapsed seconds.
      qw += derivativeW * deltaTime;
      qx += derivativeX * deltaTime;
      qy += derivativeY * deltaTime;
      qz += derivativeZ * deltaTime;

      // Renormalizes to unit length, because the additive step lets the quaternion drift away from
      // norm 1.
      float invNorm = (float)(1.0 / Math.sqrt(qz * qz + (qy * qy + (qx * qx + qw * qw))));
      this.orientation.x = qx * invNorm;
      this.orientation.y = qy * invNorm;
      this.orientation.z = qz * invNorm;
      this.orientation.w = qw * invNorm;

      return true;
   }

   @Override
   public final String toString() {
      return "OrientationTracker{accel=" + this.accel + ", gyro=" + this.gyro + ", orientation=" + this.orientation + ", timestamp=" + this.timestamp + ", sampleIndex=" + this.sampleIndex + "}";
   }
}
