/*
 * Compose UI code written directly against ComposerImpl. Each composable opens a restart group,
 * folds per-parameter change bits into an int, and skips its body when every compared parameter is
 * unchanged. On exit it stores a restart block holding its arguments so it can be recomposed. Two
 * of them show a dialog whose focus is requested by a launched effect keyed on Unit, and the third
 * draws a focus-aware button with animated scale, theme colours and a border. The rest are a
 * cached vector icon, small remember/apply helpers, a punctuation check, and a lookup that picks a
 * provider before resolving.
 */
package unnamed;

public abstract class ComposeUiHelpers {

	/**
	 * Cache for getTuneIcon: null until the first call builds the vector, after which that same
	 * instance is returned.
	 */
	public static IconResource tuneIcon = null;

	public static final void AnimatedVisibilityBlock(final boolean visible, final Function0 content, final Function0 onExit, Composer composer, final int changedFlags) {
		// getClass serves only as a null check: a null content or onExit throws
		// NullPointerException before any group is started.
		content.getClass();
		onExit.getClass();
		ComposerImpl impl = (ComposerImpl) composer;
		impl.startRestartGroup(977333516);
		// Each parameter owns a slot of bits: visible reports 4 if changed else 2, onExit 256 or
		// 128, and content's slot comes only from the caller's changedFlags.
		int flags = (impl.changed(visible) ? 4 : 2) | changedFlags | (impl.changedInstance(onExit) ? 256 : 128);
		// 0x93 masks bit 0 and the three slots' low bits; it equals 146 only when all three report
		// unchanged and bit 0 is clear, the one case where the second argument is false.
		if (!impl.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
			impl.skipToGroupEnd();
		} else {
			Object value = impl.rememberedValue();
			EmptyValue empty = EmptyMarker.EMPTY;
			// The focus holder is read from the slot table, or created through
			// Builders.createHolder when the slot is still empty.
			ActionHandler focusRequester = (ActionHandler) (value == empty ? Builders.createHolder(impl) : value);
			// While hidden, the group ends here with its own restart block, so a later change of
			// visible reruns this function; no effect or dialog is composed.
			if (!visible) {
				ScopeUpdate scope = impl.endRestartGroup();
				if (scope != null) {
					scope.block = new ComposableBlock(visible, content, onExit, changedFlags, 4);
				}
				return;
			}
			Object value1 = impl.rememberedValue();
			// The effect lambda is remembered once and keyed on Unit, so it is launched once per
			// entry into composition rather than on each recomposition.
			if (value1 == empty) {
				value1 = new NoButtonFocusAction(focusRequester, null);
				impl.updateRememberedValue(value1);
			}
			AlignmentBias.launchedEffect(impl, (BinaryFunction) value1, Unit.INSTANCE);

			// The dialog content lambda is built under a fixed key so its slots survive
			// recomposition, and it receives the same focus holder the effect uses.
			AppUtils2.showDialog(content, new ButtonConfig(false, 3), RemotePlayUi.composableLambda(289856725, new ResetSettingsContent(content, focusRequester, onExit, 0), impl), impl, 438, 0);
		}
		// Both the skipped path and the shown path reach this point; the block captures the
		// original arguments so a restart replays the same call.
		ScopeUpdate scope = impl.endRestartGroup();
		if (scope != null) {
			scope.block = new ComposableBlock(visible, content, onExit, changedFlags, 5);
		}
	}

	public static final void TvDialogButton(final int changedFlags, final int defaultMask, final Composer composer, final Function0 onClick, final Modifier2 modifier, final String text, boolean highlighted) {
		text.getClass();
		onClick.getClass();
		ComposerImpl impl = (ComposerImpl) composer;
		impl.startRestartGroup(685535890);
		// Slots: text 4/2, onClick 32/16, modifier 256/128, highlighted 2048/1024.
		int flags = (impl.changed(text) ? 4 : 2) | changedFlags | (impl.changedInstance(onClick) ? 32 : 16);
		Modifier2 modifier1;
		// Bit 4 of defaultMask means the modifier was omitted: its slot is marked static and the
		// default is filled in later. When the caller already set the slot, no comparison is made.
		if ((defaultMask & 4) != 0) {
			flags |= 0x180;
			modifier1 = modifier;
		} else if ((changedFlags & 0x180) == 0) {
			modifier1 = modifier;
			flags |= impl.changed(modifier1) ? 256 : 128;
		} else {
			modifier1 = modifier;
		}
		// Bit 8 of defaultMask does the same for highlighted, which then becomes false.
		if ((defaultMask & 8) != 0) {
			flags |= 0xc00;
		} else if ((changedFlags & 0xc00) == 0) {
			flags |= impl.changed(highlighted) ? 2048 : 1024;
		}
		// 0x493 covers bit 0 and the four slots; 1170 means every slot reports unchanged.
		if (!impl.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
			impl.skipToGroupEnd();
		} else {
			if ((defaultMask & 4) != 0) {
				modifier1 = ModifierCompanion.INSTANCE;
			}
			if ((defaultMask & 8) != 0) {
				highlighted = false;
			}
			Object value = impl.rememberedValue();
			EmptyValue empty = EmptyMarker.EMPTY;
			// The interaction scope is remembered so the collected focus state keeps following the
			// same source, and the clickable below uses it too.
			ComposerValue scope = (ComposerValue) (value == empty ? BitFlags.rememberScope(impl) : value);
			MutableState focused = BlendModeMapper.collectAsState(scope, impl, 6);
			float targetScale;
			// Example: focused gives a target of 1.006, otherwise 1.0, and animateFloat moves
			// between them under the label tvDialogBtnScale.
			if ((Boolean) focused.getValue()) {
				float defaultSize = DefaultStyles.defaultSize;
				targetScale = 1.006f;
			} else {
				targetScale = 1.0f;
			}
			MutableState animatedScale = DpAnimationUtils.animateFloat(targetScale, null, "tvDialogBtnScale", impl, 3072, 22);
			PaddingValues rounded12 = ShapeDefaults.roundedShape(12.0f);
			long focusedBg;
			// Each colour branch has its own replaceable group key, so flipping focus or highlight
			// swaps groups instead of misaligning the slot table.
			if ((Boolean) focused.getValue()) {
				impl.startReplaceableGroup(230699815);
				focusedBg = ((AppTypography) impl.consume(LongArrayFactory.colorSchemeKey)).focusedColor;
				impl.endReplaceableGroup(false);
			} else {
				impl.startReplaceableGroup(230778059);
				focusedBg = ((AppTypography) impl.consume(LongArrayFactory.colorSchemeKey)).unfocusedColor;
				impl.endReplaceableGroup(false);
			}
			TextStyle textStyle = ((ThemeColors) impl.consume(ThemeColors2.colorKey)).textStyle;
			long secondaryText;
			if (highlighted) {
				impl.startReplaceableGroup(230968089);
				secondaryText = ((AppTypography) impl.consume(LongArrayFactory.colorSchemeKey)).highlightColor;
				impl.endReplaceableGroup(false);
			} else {
				impl.startReplaceableGroup(231028725);
				secondaryText = ((AppTypography) impl.consume(LongArrayFactory.colorSchemeKey)).contentColor;
				impl.endReplaceableGroup(false);
			}
			// The key-event lambda holding the scale is rebuilt only when the animated state
			// object changes; otherwise the remembered one is reused.
			boolean changed = impl.changed(animatedScale);
			Object value1 = impl.rememberedValue();
			if (changed || value1 == empty) {
				value1 = new ExpandedPositionLambda(animatedScale, 7);
				impl.updateRememberedValue(value1);
			}
			// Modifiers apply in order: key events, background with rounded 12 shape, border of 2
			// in defaultColor when focused or 0 otherwise, clickable bound to the scope and
			// onClick, then padding 22 and 14. flags & 14 forwards only the text slot.
			Modifier2 modifier2b = SharedUiUtils.withKeyEvents(modifier1, (ValueMapper) value1);
			Modifier2 buttonBase = RemotePlayUi.withBackground(modifier2b, focusedBg, rounded12);
			float borderWidth;
			if ((Boolean) focused.getValue()) {
				float defaultSize = DefaultStyles.defaultSize;
				borderWidth = 2.0f;
			} else {
				borderWidth = 0.0f;
			}
			TopBar.show(text, BaseAction.padding(
					RowLayout.clickable(BlendModeMapper.withBorder(buttonBase, borderWidth, (Boolean) focused.getValue()
									? DefaultStyles.defaultColor
									: ColorPalette.unspecifiedColor, rounded12), scope, null, false, null,
							new ShapeSpec(0), onClick, 12), 22.0f, 14.0f), secondaryText, 0L, null, 0L, null, 0L,
					2, false, 1, 0, textStyle, impl, flags & 14, 24960, 110584);
		}
		ScopeUpdate scope = impl.endRestartGroup();
		if (scope != null) {

			// The restart block stores modifier1 and highlighted as resolved in this pass,
			// together with the original defaultMask.
			scope.block = new TvDialogButtonBlock(changedFlags, defaultMask, onClick, modifier1, text, highlighted);
		}
	}

	public static final void ChoiceGroup(final String label, final String[] options, final String[] values, final String currentValue, final Function0 onSelect, final ValueMapper content, Composer composer, final int changedFlags) {
		label.getClass();
		options.getClass();
		values.getClass();
		currentValue.getClass();
		onSelect.getClass();
		content.getClass();
		ComposerImpl impl = (ComposerImpl) composer;
		impl.startRestartGroup(-2084087025);
		// Slots: label 4/2, options 32/16, values 256/128, currentValue 2048/1024, onSelect
		// 16384/8192 unless the caller fixed it, content 131072/65536. 74898 means all six report
		// unchanged.
		int flags = (impl.changed(label) ? 4 : 2) | changedFlags | (impl.changedInstance(options) ? 32 : 16)
				| (impl.changedInstance(values) ? 256 : 128) | (impl.changed(currentValue) ? 2048 : 1024);
		if ((changedFlags & 0x6000) == 0) {
			flags |= impl.changedInstance(onSelect) ? 16384 : 8192;
		}
		flags |= impl.changedInstance(content) ? 131072 : 65536;
		if (impl.shouldExecute(flags & 1, (flags & 0x12493) != 74898)) {
			// A remembered progress controller and focus holder are shared with the dialog
			// content, and the first-row focus effect runs once, as in AnimatedVisibilityBlock.
			ProgressController progress = RowLayout.rememberProgressController(impl);
			Object value = impl.rememberedValue();
			EmptyValue empty = EmptyMarker.EMPTY;
			ActionHandler focusRequester = (ActionHandler) (value == empty
					? Builders.createHolder(impl) : value);
			Object value1 = impl.rememberedValue();
			if (value1 == empty) {
				value1 = new FirstRowFocusRequester(focusRequester, null);
				impl.updateRememberedValue(value1);
			}
			AlignmentBias.launchedEffect(impl, (BinaryFunction) value1, Unit.INSTANCE);

			// (flags >> 12) & 14 moves onSelect's slot into showDialog's first parameter slot.
			// Changed gives 16384 >> 12 = 4, and unchanged gives 8192 >> 12 = 2.
			AppUtils2.showDialog(onSelect, new ButtonConfig(false, 3), RemotePlayUi.composableLambda(261507736, new ChoiceGroupContent(label, progress, values, options, currentValue, focusRequester, content, onSelect, 0), impl), impl, (flags >> 12) & 14 | 432, 0);
		} else {
			impl.skipToGroupEnd();
		}
		ScopeUpdate scope = impl.endRestartGroup();
		// With no restart scope there is nothing to store.
		if (scope == null) {
			return;
		}
		{
			scope.block = new DispatchLambda2(label, options, values, currentValue, onSelect, content, changedFlags, 5);
		}
	}

	public static final boolean areLongsEqual(long j, long j2) {
		return j == j2;
	}

	public static final IconResource getTuneIcon() {
		IconResource icon = tuneIcon;
		if (icon != null) {
			return icon;
		}
		// Runs only while tuneIcon is null. It builds six closed subpaths on a 24 by 24 viewport,
		// fills them with iconFill, and stores the result in tuneIcon.
		ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Tune", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
		int alpha = ColorAlpha.OPAQUE;
		SolidColorPainter painter = new SolidColorPainter(ColorPalette.iconFill);
		PathBuilder pathBuilder = new PathBuilder(1);
		pathBuilder.moveTo(3.0f, 17.0f);
		pathBuilder.verticalLineToRelative(2.0f);
		pathBuilder.horizontalLineToRelative(6.0f);
		pathBuilder.verticalLineToRelative(-2.0f);
		pathBuilder.lineTo(3.0f, 17.0f);
		pathBuilder.close();
		pathBuilder.moveTo(3.0f, 5.0f);
		pathBuilder.verticalLineToRelative(2.0f);
		pathBuilder.horizontalLineToRelative(10.0f);
		pathBuilder.lineTo(13.0f, 5.0f);
		pathBuilder.lineTo(3.0f, 5.0f);
		pathBuilder.close();
		pathBuilder.moveTo(13.0f, 21.0f);
		pathBuilder.verticalLineToRelative(-2.0f);
		pathBuilder.horizontalLineToRelative(8.0f);
		pathBuilder.verticalLineToRelative(-2.0f);
		pathBuilder.horizontalLineToRelative(-8.0f);
		pathBuilder.verticalLineToRelative(-2.0f);
		pathBuilder.horizontalLineToRelative(-2.0f);
		pathBuilder.verticalLineToRelative(6.0f);
		pathBuilder.horizontalLineToRelative(2.0f);
		pathBuilder.close();
		pathBuilder.moveTo(7.0f, 9.0f);
		pathBuilder.verticalLineToRelative(2.0f);
		pathBuilder.lineTo(3.0f, 11.0f);
		pathBuilder.verticalLineToRelative(2.0f);
		pathBuilder.horizontalLineToRelative(4.0f);
		pathBuilder.verticalLineToRelative(2.0f);
		pathBuilder.horizontalLineToRelative(2.0f);
		pathBuilder.lineTo(9.0f, 9.0f);
		pathBuilder.lineTo(7.0f, 9.0f);
		pathBuilder.close();
		pathBuilder.moveTo(21.0f, 13.0f);
		pathBuilder.verticalLineToRelative(-2.0f);
		pathBuilder.lineTo(11.0f, 11.0f);
		pathBuilder.verticalLineToRelative(2.0f);
		pathBuilder.horizontalLineToRelative(10.0f);
		pathBuilder.close();
		pathBuilder.moveTo(15.0f, 9.0f);
		pathBuilder.horizontalLineToRelative(2.0f);
		pathBuilder.lineTo(17.0f, 7.0f);
		pathBuilder.horizontalLineToRelative(4.0f);
		pathBuilder.lineTo(21.0f, 5.0f);
		pathBuilder.horizontalLineToRelative(-4.0f);
		pathBuilder.lineTo(17.0f, 3.0f);
		pathBuilder.horizontalLineToRelative(-2.0f);
		pathBuilder.verticalLineToRelative(6.0f);
		pathBuilder.close();
		ImageVectorBuilder.addPath(builder, pathBuilder.nodes, painter);
		IconResource icon2 = builder.build();
		tuneIcon = icon2;
		return icon2;
	}

	public static final void updateScopeIfActive(Composer composer, Integer num, BinaryFunction content) {
		ComposerImpl composer2 = (ComposerImpl) composer;
		// content is applied with num only while the composer is inserting, so recompositions of
		// an existing node skip it.
		if (composer2.inserting) {
			composer2.apply(content, num);
		}
	}

	public static boolean isPunctuationType(int i) {
		// The seven codes are Character's punctuation categories: connector, dash, end, final
		// quote, initial quote, other and start. Example: '-' is dash punctuation and gives true,
		// while '+' is a math symbol and gives false.
		int type = Character.getType(i);
		return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
	}

	public static final void runLaunchedEffect(Composer composer, ValueMapper block) {
		// Unlike the helpers around it, this applies on every call, with Unit as the value.
		ActionOrMapFunction action = new ActionOrMapFunction(1, block);
		ComposerImpl composer2 = (ComposerImpl) composer;
		composer2.apply(action, Unit.INSTANCE);
	}

	public static final void updateIfChanged(Composer composer, BinaryFunction update, Object obj) {
		ComposerImpl composer2 = (ComposerImpl) composer;
		// The value is stored and applied when inserting or when it differs from the remembered
		// one by null-safe equality; an equal value on recomposition does nothing.
		if (composer2.inserting || !UiComposables.equalsNullSafe(composer2.rememberedValue(), obj)) {
			composer2.updateRememberedValue(obj);
			composer2.apply(update, obj);
		}
	}

	public static final ViewModel resolveTextStyle(StyleResolver resolver, ComposeNode owner, String str, ViewModelProviderFactory factory, TextStyleSpec spec, Composer composer) {
		ByteSource2 provider;
		CallbackRegistry registry;
		// The provider comes from the explicit factory with the owner's registry, else from a
		// ProviderHolder owner's own factory, else from a new subcomposition. In the first two
		// branches, a null registry, factory or spec throws NullPointerException through getClass.
		if (factory != null) {
			registry = owner.getRegistry();
			registry.getClass();
			spec.getClass();

			provider = new ByteSource2(registry, factory, spec);
		} else {
			if (owner instanceof ProviderHolder) {
				registry = owner.getRegistry();
				factory = ((ProviderHolder) owner).getFactory();
				registry.getClass();
				factory.getClass();
				spec.getClass();

				provider = new ByteSource2(registry, factory, spec);
			} else {
				provider = ComposeViewHelper.createSubcomposition(owner, null, 6);
			}
		}
		// A non-null key resolves through the provider's source; null falls back to resolveSimple.
		if (str != null) {
			return ((EditButton) provider.source).resolve(resolver, str);

		} else {
			return provider.resolveSimple(resolver);
		}
	}
}
