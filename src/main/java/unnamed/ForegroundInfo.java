package unnamed;

import android.app.Notification;

public final class ForegroundInfo {

   public final int notificationId;
   public final Notification notification;
   public final int foregroundServiceType;

   public ForegroundInfo(int id, Notification notification, int foregroundServiceType) {
      this.notificationId = id;
      this.notification = notification;
      this.foregroundServiceType = foregroundServiceType;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      // Only an exact class match counts, so subclasses never compare equal.
      if ((o != null) && (ForegroundInfo.class == o.getClass())) {
         ForegroundInfo that = (ForegroundInfo) o;
         if (this.notificationId != that.notificationId) return false;
         if (this.foregroundServiceType != that.foregroundServiceType) return false;
         // notification must be non-null because equals and hashCode both dereference it.
         return this.notification.equals(that.notification);
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // For example, id 1 and type 0 give (31·1+0)·31 + notification.hashCode(), which is 961 plus
      // that hash.
      int result = notificationId;
      result = 31 * result + foregroundServiceType;
      result = 31 * result + notification.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      return "ForegroundInfo{"
              + "mNotificationId="
              + notificationId
              + ", mForegroundServiceType="
              + foregroundServiceType
              + ", mNotification="
              + notification
              + '}';
   }
}
