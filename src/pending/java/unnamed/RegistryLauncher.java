/*
 * Launches an activity-result request through a result registry under one fixed key. The key must
 * already map to a request code in the registry. launch2 records the key as launched, passes the
 * code, contract and input to onLaunch, and drops that record again if onLaunch throws. An
 * unregistered key instead reports an error naming the contract and the input. Both mode values
 * run the same steps.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class RegistryLauncher extends Button2 {
   public final int mode;
   public final ResultRegistry registry;
   public final String key;
   public final BaseAction contract;

   public RegistryLauncher(ResultRegistry registry, String key, BaseAction contract, int mode) {
      this.mode = mode;
      this.registry = registry;
      this.key = key;
      this.contract = contract;
   }

   public final void launch2(Object input) {
      int mode = this.mode;
      BaseAction contract = this.contract;
      String key = this.key;
      ResultRegistry registry = this.registry;
      switch (mode) {
         case 0: {
            LinkedHashMap map = registry.keyToRequestCode;
            ArrayList launchedKeys = registry.launchedKeys;
            Object requestCode = map.get(key);
            if (requestCode != null) {
               // The stored request code is boxed as a Number; for example, a key mapped to 65536
               // makes onLaunch receive 65536.
               int code = ((Number) requestCode).intValue();
               launchedKeys.add(key);
               try {
                  registry.onLaunch(code, contract, input);
               } catch (Exception e) {
                  // remove(Object) drops one occurrence of the key, so a key already launched once
                  // before stays listed once.
                  launchedKeys.remove(key);
                  throw e;
               }
            } else {
               ErrorReporter.report(contract, "Attempting to launch an unregistered ActivityResultLauncher with contract ", " and input ", input, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
            }
            return;
         }
         default: {
            ArrayList launchedKeys = registry.launchedKeys;
            Object requestCode = registry.keyToRequestCode.get(key);
            if (requestCode != null) {
               int code = ((Number) requestCode).intValue();
               launchedKeys.add(key);
               try {
                  registry.onLaunch(code, contract, input);
               } catch (Exception e) {
                  launchedKeys.remove(key);
                  throw e;
               }
            } else {
               ErrorReporter.report(contract, "Attempting to launch an unregistered ActivityResultLauncher with contract ", " and input ", input, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
            }
            return;
         }
      }
   }

   /**
    * Delegates to the registry with this launcher's key; the launcher keeps no state of its own to
    * reset.
    */
   public void unregister() {
      this.registry.unregister(this.key);
   }
}
