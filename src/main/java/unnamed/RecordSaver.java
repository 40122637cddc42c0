/*
 * Replays one DashboardDialogs.showSettingsForm call each time invoke receives a Composer and an
 * int. The constructor copies its 61 arguments into final fields. invoke forwards them in the same
 * order, adds the composer, and first passes flags, minWidth and maxWidth through
 * updateChangedFlags. Nothing is checked or changed on the way in, so a null or out-of-range value
 * reaches showSettingsForm as given. Each invoke repeats the whole call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stores every argument of DashboardDialogs.showSettingsForm (the code's SharedUiUtils.showSettingsForm) so the call can be replayed later
 * through apply, given a composer. The references are kept as passed; items is the caller's list,
 * not a copy.
 */
public final class RecordSaver implements Function2 {
    /**
     * A primitive long, so unlike startTime and endTime it can never be null; it is the first
     * argument of the replayed call.
     */
    public final long sequenceId;
    public final boolean enabled;
    public final Function0 nameProvider;
    public final boolean visible;
    public final int level;
    /**
     * Boxed, so null can be stored; it is forwarded to showSettingsForm as is and is never unboxed
     * in this class.
     */
    public final Integer rank;
    public final Function0 labelProvider;
    public final boolean hidden;
    public final String title;
    public final String subtitle;
    /**
     * Like endTime, a nullable Long that invoke passes through without reading it.
     */
    public final Long startTime;
    public final Function0 iconProvider;
    public final Function0 colorProvider;
    public final boolean animated;
    public final Function0 actionProvider;
    public final PsnNotFoundMode ownerRef;
    public final String ownerName;
    public final String ownerTag;
    public final Long endTime;
    public final Function0 bodyProvider;
    public final Function0 footerProvider;
    public final Function0 headerProvider;
    public final boolean collapsible;
    public final String groupName;
    public final Function0 groupProvider;
    public final boolean expandable;
    public final String hint;
    public final String detail;
    public final Function0 detailProvider;
    public final boolean sticky;
    public final int order;
    public final String category;
    /**
     * The only one-argument function field; every other callback held here is a Function0.
     */
    public final Function1 styleRef;
    public final Function0 styleProvider;
    public final Function0 extraProvider;
    public final Function0 footerExtraProvider;
    public final boolean pinned;
    public final boolean locked;
    public final Function0 primaryProvider;
    public final Function0 secondaryProvider;
    public final boolean dismissible;
    public final Function0 tertiaryProvider;
    public final boolean archived;
    /**
     * Changes the caller makes to this list after construction show up in every later invoke.
     */
    public final ArrayList items;
    public final Function0 itemProvider;
    public final boolean loading;
    public final Function0 emptyProvider;
    public final String emptyText;
    public final Function0 errorProvider;
    public final boolean retryable;
    public final boolean cancelable;
    public final Function0 cancelProvider;
    public final boolean confirmed;
    public final Function0 confirmProvider;
    public final boolean readOnly;
    public final boolean hiddenOnMobile;
    /**
     * Reaches showSettingsForm only through updateChangedFlags, as the first int after the
     * composer.
     */
    public final int flags;
    /**
     * minWidth and maxWidth fill the second and third int slots after the composer, each through
     * updateChangedFlags without any extra bit set.
     */
    public final int minWidth;
    public final int maxWidth;
    /**
     * minHeight and maxHeight are the last two arguments of the replayed call and are passed
     * exactly as stored.
     */
    public final int minHeight;
    public final int maxHeight;
    
    /**
     * Takes its arguments in the same order as the fields and the showSettingsForm call in invoke.
     * A new parameter therefore has to go at the matching position in all three places. No
     * argument is checked, so null references and negative ints are accepted.
     */
    public RecordSaver(final long sequenceId, final boolean enabled, final Function0 nameProvider, final boolean visible, final int level, final Integer rank, final Function0 labelProvider, final boolean hidden, final String title, final String subtitle, final Long startTime, final Function0 iconProvider, final Function0 colorProvider, final boolean animated, final Function0 actionProvider, final PsnNotFoundMode ownerRef, final String ownerName, final String ownerTag, final Long endTime, final Function0 bodyProvider, final Function0 footerProvider, final Function0 headerProvider, final boolean collapsible, final String groupName, final Function0 groupProvider, final boolean expandable, final String hint, final String detail, final Function0 detailProvider, final boolean sticky, final int order, final String category, final Function1 styleRef, final Function0 styleProvider, final Function0 extraProvider, final Function0 footerExtraProvider, final boolean pinned, final boolean locked, final Function0 primaryProvider, final Function0 secondaryProvider, final boolean dismissible, final Function0 tertiaryProvider, final boolean archived, final ArrayList items, final Function0 itemProvider, final boolean loading, final Function0 emptyProvider, final String emptyText, final Function0 errorProvider, final boolean retryable, final boolean cancelable, final Function0 cancelProvider, final boolean confirmed, final Function0 confirmProvider, final boolean readOnly, final boolean hiddenOnMobile, final int flags, final int minWidth, final int maxWidth, final int minHeight, final int maxHeight) {
        this.sequenceId = sequenceId;
        this.enabled = enabled;
        this.nameProvider = nameProvider;
        this.visible = visible;
        this.level = level;
        this.rank = rank;
        this.labelProvider = labelProvider;
        this.hidden = hidden;
        this.title = title;
        this.subtitle = subtitle;
        this.startTime = startTime;
        this.iconProvider = iconProvider;
        this.colorProvider = colorProvider;
        this.animated = animated;
        this.actionProvider = actionProvider;
        this.ownerRef = ownerRef;
        this.ownerName = ownerName;
        this.ownerTag = ownerTag;
        this.endTime = endTime;
        this.bodyProvider = bodyProvider;
        this.footerProvider = footerProvider;
        this.headerProvider = headerProvider;
        this.collapsible = collapsible;
        this.groupName = groupName;
        this.groupProvider = groupProvider;
        this.expandable = expandable;
        this.hint = hint;
        this.detail = detail;
        this.detailProvider = detailProvider;
        this.sticky = sticky;
        this.order = order;
        this.category = category;
        this.styleRef = styleRef;
        this.styleProvider = styleProvider;
        this.extraProvider = extraProvider;
        this.footerExtraProvider = footerExtraProvider;
        this.pinned = pinned;
        this.locked = locked;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.dismissible = dismissible;
        this.tertiaryProvider = tertiaryProvider;
        this.archived = archived;
        this.items = items;
        this.itemProvider = itemProvider;
        this.loading = loading;
        this.emptyProvider = emptyProvider;
        this.emptyText = emptyText;
        this.errorProvider = errorProvider;
        this.retryable = retryable;
        this.cancelable = cancelable;
        this.cancelProvider = cancelProvider;
        this.confirmed = confirmed;
        this.confirmProvider = confirmProvider;
        this.readOnly = readOnly;
        this.hiddenOnMobile = hiddenOnMobile;
        this.flags = flags;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
    }
    
    /**
     * Each call re-runs showSettingsForm with the same stored values and the composer given;
     * nothing is cached between calls.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // o must be a Composer, or the cast throws ClassCastException before anything is shown.
        final Composer composer = (Composer)o;
        // o2 must be a non-null Integer, since the cast unboxes it; anything else throws before
        // showSettingsForm runs.
        final int intValue = (int)o2;
        // Bit 0 of flags is always set before the value goes through updateChangedFlags; e.g. flags 6 becomes
        // 7.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
        // minWidth and maxWidth are also passed through updateChangedFlags, but minHeight and maxHeight are
        // passed unchanged.
        final int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.minWidth);
        final int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.maxWidth);
        // Argument layout: the 56 stored values from sequenceId to hiddenOnMobile in declaration
        // order, then composer, the three updated flag values, then minHeight and maxHeight.
        DashboardDialogs.showSettingsForm(this.sequenceId, this.enabled, this.nameProvider, this.visible, this.level, this.rank, this.labelProvider, this.hidden, this.title, this.subtitle, this.startTime, this.iconProvider, this.colorProvider, this.animated, this.actionProvider, this.ownerRef, this.ownerName, this.ownerTag, this.endTime, this.bodyProvider, this.footerProvider, this.headerProvider, this.collapsible, this.groupName, this.groupProvider, this.expandable, this.hint, this.detail, this.detailProvider, this.sticky, this.order, this.category, this.styleRef, this.styleProvider, this.extraProvider, this.footerExtraProvider, this.pinned, this.locked, this.primaryProvider, this.secondaryProvider, this.dismissible, this.tertiaryProvider, this.archived, this.items, this.itemProvider, this.loading, this.emptyProvider, this.emptyText, this.errorProvider, this.retryable, this.cancelable, this.cancelProvider, this.confirmed, this.confirmProvider, this.readOnly, this.hiddenOnMobile, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3, this.minHeight, this.maxHeight);
        // Always returns Unit.INSTANCE, whatever the call did.
        return Unit.INSTANCE;
    }
}
