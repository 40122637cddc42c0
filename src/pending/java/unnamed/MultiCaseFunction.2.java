package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.DashPathEffect;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.bellarex.psplay.ui.widget.console.PxPlayConsoleWidgetConfigActivity;
import com.bellarex.psplay.ui.widget.game.PxPlayGameWidgetConfigActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A single Lambda1 covering unrelated callbacks, chosen by kind. Any kind above 28 takes the last
 * branch.
 */
public final class MultiCaseFunction implements Lambda1 {
    public final int kind;

    public MultiCaseFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean valid;
        UnitValue unit = UnitValue.INSTANCE;
        int i = 0;
        Object result = null;
        switch (this.kind) {
            case 0:
                // Calling getClass() throws on a null argument, so branches that do this reject
                // null before reading fields.
                LayoutItem item = (LayoutItem) obj;
                item.getClass();
                ActiveItem active = item.active;
                // Returns the active item only while its slot value matches this item's key;
                // otherwise it returns null.
                if (active != null && active.slot.value == item.key.value) {
                    result = active;
                }
                return result;
            case 1:
                LayoutItem item2 = (LayoutItem) obj;
                item2.getClass();
                return item2.key.value;
            case 2:
                ((ContextProvider) obj).getClass();
                return new DefaultState();
            case 3:
                LayoutItem item3 = (LayoutItem) obj;
                item3.getClass();
                return item3.active;
            case 4:
                LayoutItem item4 = (LayoutItem) obj;
                item4.getClass();
                if (item4 instanceof ActiveItem) {
                    Slot slot = ((ActiveItem) item4).slot;
                    result = slot.get(slot.value);
                }
                return result;
            case 5:
                // Throws ClassCastException unless the current item is a Group.
                LayoutItem currentItem = ((ItemKey) ((SourceDelegate) obj).current()).item;
                currentItem.getClass();
                Group group = (Group) currentItem;
                int count = LayoutItem.count;
                // walks the hierarchy without using its entries
                for (Iterator iterator = ItemHierarchy.of(group).iterator(); iterator.hasNext();) {
                    LayoutItem ancestor = (LayoutItem) iterator.next();
                }
                return null;
            case 6:
                SourceDelegate enterScope = (SourceDelegate) obj;
                // Enter and exit use the same tween arguments; change both together to keep them
                // matched.
                return AnimationFactory.enter(FieldElement.createTweenSpec(700, 6, null), 2);
            case 7:
                SourceDelegate exitScope = (SourceDelegate) obj;
                return AnimationFactory.exit(FieldElement.createTweenSpec(700, 6, null), 2);
            case 8:
                return ((ItemKey) obj).value;
            case 9:
                Callback callback = ((CallbackSlot) obj).callback;
                if (callback != null) {
                    // A null callback is skipped, and Unit is returned either way.
                    callback.run();
                }
                return unit;
            case 10:
                ScopeBuilder ignoredScope = (ScopeBuilder) obj;
                return unit;
            case 11:
                LocalConsumerNode node = (LocalConsumerNode) obj;
                int marker = OverscrollSupport.marker;
                StaticLocal localContext = AndroidCompositionLocals_androidKt.LocalContext;
                node.getClass();
                Context nodeContext = (Context) LocalReads.currentValueOf(node, localContext);
                DensityInfo density = (DensityInfo) LocalReads.currentValueOf(node, CompositionLocals.density);
                OverscrollSettings settings = (OverscrollSettings) LocalReads.currentValueOf(node, OverscrollLocals.overscroll);
                // Without overscroll settings no effect is built, and the caller gets null.
                if (settings != null) {
                    long glowColor = settings.glowColor;
                    InsetPadding padding = settings.padding;
                    result = new EdgeOverscroll(nodeContext, density, glowColor, padding);
                }
                return result;
            case 12:
                // faint filled circle with a dashed outline
                DrawingScope drawingScope = (DrawingScope) obj;
                drawingScope.getClass();
                // The dashed radius is inset by the stroke width so the centred stroke ends at the
                // edge. With a minimum side of 100 px and a 4 px stroke, the radius is 48 and the
                // outer edge is at 50.
                float strokeWidth = drawingScope.toPx(2.0F);
                long baseColor = ColorValues.baseColor;
                DrawingScope.drawCircleDefault(drawingScope, ColorValues.withAlpha(baseColor, 0.05F), SizeValues.minDimension(drawingScope.getSize()) / 2.0F, 0L, null, 124);
                long dashColor = ColorValues.withAlpha(baseColor, 0.38F);
                float dashRadius = (SizeValues.minDimension(drawingScope.getSize()) - strokeWidth) / 2.0F;
                // Dashes and gaps are equal, each 6 converted by toPx.
                float[] intervals = {drawingScope.toPx(6.0F), drawingScope.toPx(6.0F)};
                DashPathEffect dashEffect = new DashPathEffect(intervals, 0.0F);
                PathEffectWrapper pathEffect = new PathEffectWrapper(dashEffect);
                DrawingScope.drawCircleDefault(drawingScope, dashColor, dashRadius, 0L, new StrokeStyle(strokeWidth, 0.0F, 1, 0, pathEffect, 10), 108);
                return unit;
            case 13:
                ListenerEvent event = (ListenerEvent) obj;
                return unit;
            case 14:
                // Links in the text respond to taps only once LinkMovementMethod is set.
                TextView textView = new TextView((Context) obj);
                textView.setLinksClickable(true);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                return textView;
            case 15:
                // Same as kind 14.
                TextView textView2 = new TextView((Context) obj);
                textView2.setLinksClickable(true);
                textView2.setMovementMethod(LinkMovementMethod.getInstance());
                return textView2;
            case 16:
                // keeps this app's own handlers and exported ones it is allowed to start
                Context context = (Context) obj;
                List<ResolveInfo> listQueryIntentActivities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                // Sized for every match; the filtered list can be shorter.
                ArrayList arrayList = new ArrayList(listQueryIntentActivities.size());
                int size = listQueryIntentActivities.size();
                for (; i < size; i++) {
                    Object candidate = listQueryIntentActivities.get(i);
                    ResolveInfo resolveInfo = (ResolveInfo) candidate;
                    // Handlers in this app's own package skip both the exported check and the
                    // permission check.
                    if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // A handler that needs a permission is kept only if this app holds it; 0
                        // is PackageManager.PERMISSION_GRANTED.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    arrayList.add(candidate);
                }
                return arrayList;
            case 17:
                TimingConfig timing = (TimingConfig) obj;
                // Each quarter turn takes 300 ms and then holds for 1200 ms. So 360 is reached at
                // 4800 and held until 6000. Only the 300 ms keyframe gets the primary easing.
                timing.durationMillis = 6000;
                Float quarterTurn = 90.0F;
                timing.at(300, quarterTurn).easing = EasingCurves.primary;
                timing.at(1500, quarterTurn);
                Float halfTurn = 180.0F;
                timing.at(1800, halfTurn);
                timing.at(3000, halfTurn);
                Float threeQuarterTurn = 270.0F;
                timing.at(3300, threeQuarterTurn);
                timing.at(4500, threeQuarterTurn);
                Float fullTurn = 360.0F;
                timing.at(4800, fullTurn);
                timing.at(6000, fullTurn);
                return unit;
            case 18:
                ScopeBuilder propertyScope = (ScopeBuilder) obj;
                PropertyValue presetValue = PropertyValue.preset;
                PropertyReference[] properties = ScopeProperties.properties;
                PropertyKey propertyKey = PropertyKeys.kind;
                PropertyReference property = ScopeProperties.properties[1];
                propertyScope.set(propertyKey, presetValue);
                return unit;
            case 19:
                InstalledGame installedGame = (InstalledGame) obj;
                installedGame.getClass();
                // A game is valid only with a non-empty name and titleId and a folderName for
                // which isAppFolderName is false.
                if (Strings.isEmpty(installedGame.name) || Strings.isEmpty(installedGame.titleId)) {
                    valid = false;
                } else {
                    GameLibraryUtils gameLibraryUtils = GameLibraryUtils.INSTANCE;
                    valid = !GameLibraryUtils.isAppFolderName(installedGame.folderName);
                }
                return Boolean.valueOf(valid);
            case 20:
                ConsoleCommandStatus status = (ConsoleCommandStatus) obj;
                return unit;
            case 21:
                ScopeBuilder assignScope = (ScopeBuilder) obj;
                assignScope.getClass();
                ScopeProperties.assign(assignScope, 0);
                return unit;
            case 23:
                int consoleDefault23 = PxPlayConsoleWidgetConfigActivity.defaultValue;
                ((String) obj).getClass();
                return unit;
            case 24:
                int consoleDefault24 = PxPlayConsoleWidgetConfigActivity.defaultValue;
                ((String) obj).getClass();
                return unit;
            case 25:
                int consoleDefault25 = PxPlayConsoleWidgetConfigActivity.defaultValue;
                ((String) obj).getClass();
                return unit;
            case 26:
                int consoleDefault26 = PxPlayConsoleWidgetConfigActivity.defaultValue;
                ((String) obj).getClass();
                return unit;
            case 27:
                int gameDefault = PxPlayGameWidgetConfigActivity.defaultValue;
                // Same dark-theme test as kind 22.
                return Boolean.valueOf((((Resources) obj).getConfiguration().uiMode & 48) == 32);
            case 28:
                ((String) obj).getClass();
                return unit;
            default:
                // Every kind above 28 lands here and needs a RecentlyPlayedGame.
                return ((RecentlyPlayedGame) obj).getDisplayName();
        }
    }
}
