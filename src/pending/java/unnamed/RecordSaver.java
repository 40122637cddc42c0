package unnamed;

import java.util.ArrayList;

/**
 * Stores every argument of SharedUiUtils.showSettingsForm so the call can be replayed later
 * through apply, given a composer. The references are kept as passed; items is the caller's list,
 * not a copy.
 */
public final class RecordSaver implements BinaryFunction {
    public final long sequenceId;
    public final boolean enabled;
    public final ts1 nameProvider;
    public final boolean visible;
    public final int level;
    public final Integer rank;
    public final ts1 labelProvider;
    public final boolean hidden;
    public final String title;
    public final String subtitle;
    public final Long startTime;
    public final ts1 iconProvider;
    public final ts1 colorProvider;
    public final boolean animated;
    public final ts1 actionProvider;
    public final OwnerRef ownerRef;
    public final String ownerName;
    public final String ownerTag;
    public final Long endTime;
    public final ts1 bodyProvider;
    public final ts1 footerProvider;
    public final ts1 headerProvider;
    public final boolean collapsible;
    public final String groupName;
    public final ts1 groupProvider;
    public final boolean expandable;
    public final String hint;
    public final String detail;
    public final ts1 detailProvider;
    public final boolean sticky;
    public final int order;
    public final String category;
    public final ValueMapper styleRef;
    public final ts1 styleProvider;
    public final ts1 extraProvider;
    public final ts1 footerExtraProvider;
    public final boolean pinned;
    public final boolean locked;
    public final ts1 primaryProvider;
    public final ts1 secondaryProvider;
    public final boolean dismissible;
    public final ts1 tertiaryProvider;
    public final boolean archived;
    public final ArrayList items;
    public final ts1 itemProvider;
    public final boolean loading;
    public final ts1 emptyProvider;
    public final String emptyText;
    public final ts1 errorProvider;
    public final boolean retryable;
    public final boolean cancelable;
    public final ts1 cancelProvider;
    public final boolean confirmed;
    public final ts1 confirmProvider;
    public final boolean readOnly;
    public final boolean hiddenOnMobile;
    public final int flags;
    public final int minWidth;
    public final int maxWidth;
    public final int minHeight;
    public final int maxHeight;
    
    /**
     * The parameter order here, the field order and the argument order in apply must stay in step.
     * Many neighbouring parameters share a type, so a swap would compile without error.
     */
    public RecordSaver(final long sequenceId, final boolean enabled, final ts1 nameProvider, final boolean visible, final int level, final Integer rank, final ts1 labelProvider, final boolean hidden, final String title, final String subtitle, final Long startTime, final ts1 iconProvider, final ts1 colorProvider, final boolean animated, final ts1 actionProvider, final OwnerRef ownerRef, final String ownerName, final String ownerTag, final Long endTime, final ts1 bodyProvider, final ts1 footerProvider, final ts1 headerProvider, final boolean collapsible, final String groupName, final ts1 groupProvider, final boolean expandable, final String hint, final String detail, final ts1 detailProvider, final boolean sticky, final int order, final String category, final ValueMapper styleRef, final ts1 styleProvider, final ts1 extraProvider, final ts1 footerExtraProvider, final boolean pinned, final boolean locked, final ts1 primaryProvider, final ts1 secondaryProvider, final boolean dismissible, final ts1 tertiaryProvider, final boolean archived, final ArrayList items, final ts1 itemProvider, final boolean loading, final ts1 emptyProvider, final String emptyText, final ts1 errorProvider, final boolean retryable, final boolean cancelable, final ts1 cancelProvider, final boolean confirmed, final ts1 confirmProvider, final boolean readOnly, final boolean hiddenOnMobile, final int flags, final int minWidth, final int maxWidth, final int minHeight, final int maxHeight) {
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
    
    @Override
    public final Object apply(final Object o, final Object o2) {
        final bi0 composer = (bi0)o;
        // o2 must be a non-null Integer; unboxing fails otherwise.
        final int intValue = (int)o2;
        // Bit 0 of flags is always set before the value goes through ko2.W; e.g. flags 6 becomes
        // 7.
        final int updateChangedFlags = ko2.W(this.flags | 0x1);
        // minWidth and maxWidth are also passed through ko2.W, but minHeight and maxHeight are
        // passed unchanged.
        final int updateChangedFlags2 = ko2.W(this.minWidth);
        final int updateChangedFlags3 = ko2.W(this.maxWidth);
        // The composer goes in after hiddenOnMobile and before the three converted values, so the
        // call's argument order differs from the field order at that point.
        SharedUiUtils.showSettingsForm(this.sequenceId, this.enabled, this.nameProvider, this.visible, this.level, this.rank, this.labelProvider, this.hidden, this.title, this.subtitle, this.startTime, this.iconProvider, this.colorProvider, this.animated, this.actionProvider, this.ownerRef, this.ownerName, this.ownerTag, this.endTime, this.bodyProvider, this.footerProvider, this.headerProvider, this.collapsible, this.groupName, this.groupProvider, this.expandable, this.hint, this.detail, this.detailProvider, this.sticky, this.order, this.category, this.styleRef, this.styleProvider, this.extraProvider, this.footerExtraProvider, this.pinned, this.locked, this.primaryProvider, this.secondaryProvider, this.dismissible, this.tertiaryProvider, this.archived, this.items, this.itemProvider, this.loading, this.emptyProvider, this.emptyText, this.errorProvider, this.retryable, this.cancelable, this.cancelProvider, this.confirmed, this.confirmProvider, this.readOnly, this.hiddenOnMobile, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3, this.minHeight, this.maxHeight);
        // Always returns ec6.a, whatever the call did.
        return ec6.a;
    }
}
