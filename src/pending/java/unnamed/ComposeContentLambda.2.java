/*
 * Runs one of several composable bodies chosen by caseId, taking the composer and the change flags
 * as plain Objects and unboxing them itself. Each constructor stores its arguments in five final
 * Object slots in a fixed but crossed layout, and the matching branch of invoke casts them back
 * from those positions. Most branches test the change flags, build layout nodes by hand through
 * startReusableNode, createNode or useNode and the node setters, draw their content, and close
 * every group they opened. The other branches hand off straight to a named composable with fixed
 * flags. Callbacks given to children are kept with rememberedValue and rebuilt only when their
 * captured inputs change.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.bellarex.psplay.preference.PreferenceManager;

import java.util.List;
import java.util.Map;

import psplay.grill.com.R;

/**
 * Callers invoke it with the composer and the change flags. Its only state is the final caseId and
 * five final slots, so an instance never changes which body it draws after construction.
 */
public final class ComposeContentLambda implements BinaryFunction {
    public final int caseId;
    /**
     * What each slot holds depends on caseId. A slot holding another type throws
     * ClassCastException when the branch that casts it runs.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;
    public final Object fifthValue;

    /**
     * Case 14 body: a title, a spacer and the firmware selector for consoleSettings.firmwareRange.
     * The handlers are read from the same crossed slots the case 14 constructor filled.
     */
    private final Object renderContent(Object composerObject, Object changedObject) {
        ConsoleSettings consoleSettings = (ConsoleSettings) this.secondValue;
        OneArgFunction onSelect = (OneArgFunction) this.thirdValue;
        ActionHandler firstHandler = (ActionHandler) this.firstValue;
        ActionHandler secondHandler = (ActionHandler) this.fifthValue;
        ActionHandler thirdHandler = (ActionHandler) this.fourthValue;
        Composer composer = (Composer) composerObject;
        // Unboxing throws NullPointerException if the flags object is null.
        int changed = (Integer) changedObject;
        // The body is needed unless the two low bits equal 2. For example, 6 (binary 110) has low
        // bits 2 and may be skipped, while 7 has low bits 3 and runs.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // In this class shouldExecute takes the forced bit first and the skip test second, and
        // every branch keeps that order.
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            String title = ComposeUiUtils.getStringRes(R.string.whichPS4Firmware, composerImpl);
            TextStyle titleStyle = ((ThemeColors) composerImpl.consume(ThemeColors2.colorKey)).titleMedium;
            // The title is colored with onSurfaceVariant from the color scheme local and styled
            // with titleMedium from the typography local.
            TopBar.Text(title, null, ((AppTypography) composerImpl.consume(LongArrayFactory.colorSchemeKey)).onSurfaceVariant,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 131066);
            BitmaskKt.spacer(composerImpl, OffsetModifier.height(BaseModifier.INSTANCE, 8.0F));
            FirmwareRange firmwareRange = consoleSettings.firmwareRange;
            // The single | evaluates both changed calls on every run, so both inputs are compared
            // and recorded even when the first already differs.
            boolean inputsChanged = composerImpl.changed(onSelect) | composerImpl.changed(consoleSettings);
            Object optionAction = composerImpl.rememberedValue();
            // EmptyMarker.EMPTY marks a slot that was never written, so it triggers the first
            // build; a changed input triggers a rebuild.
            if (inputsChanged || optionAction == EmptyMarker.EMPTY) {
                optionAction = new ConsoleOptionAction(17, onSelect, consoleSettings);
                composerImpl.updateRememberedValue(optionAction);
            }
            AccountIds.buildSection(firmwareRange, (OneArgFunction) optionAction, firstHandler, secondHandler, thirdHandler,
                    composerImpl, 384);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return EmptyValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The fields are copied into locals once so that every branch reads the same values.
        // modifier, empty and unit are shared defaults the branches build on.
        int caseId = this.caseId;
        BaseModifier modifier = BaseModifier.INSTANCE;
        EmptySentinel empty = EmptyMarker.EMPTY;
        // Stays false and is read only by case 10, where it stands in for the skip test's false
        // result.
        boolean fallback = false;
        EmptyValue unit = EmptyValue.INSTANCE;
        Object fourth = this.fourthValue;
        Object fifth = this.fifthValue;
        Object first = this.firstValue;
        Object third = this.thirdValue;
        Object second = this.secondValue;
        switch (caseId) {
            // QR share overlay: a dimmed full-size box centers a column whose content follows the
            // state in fourth, which is preparing, ready, no network or server error.
            case 0:
                {
                    RectShape rectangleShape = AlignmentBias.rectangleShape;
                    Modifier2 outerModifier = (Modifier2) second;
                    ActionHandler actionHandler = (ActionHandler) first;
                    ComposerValue interactionSource = (ComposerValue) third;
                    NoArgFunction onClick = (NoArgFunction) fifth;
                    ValueState qrState = (MutableValueHolder) fourth;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    ContentAlignment centerAlignment = AlignmentHolder.center;
                    boolean shouldRender = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                        // Fills the whole area on top of the caller's modifier, then paints black
                        // at 0.94 alpha over a rectangle.
                        Modifier2 backgroundModifier = RemotePlayUi.applyBackground(
                                outerModifier.then(OffsetModifier.FILL_MAX_SIZE),
                                ColorSource.withAlpha(ColorSource.BLACK, 0.94F), rectangleShape);
                        BoxMeasurePolicy boxPolicy = BoxAlignment.rememberBox(centerAlignment, false);
                        // Every hand-built layout node repeats the same steps: capture the
                        // composite key and local map, materialize the modifier, open a reusable
                        // node, create it or reuse the existing one, then set the measure policy,
                        // locals, key, reset hook and modifier.
                        int compositeKey = Long.hashCode(composerImpl.compositionKey);
                        LocalValueMap localMap = composerImpl.getCompositionContext();
                        Modifier2 materialized = BlendModeMapper.materialize(composerImpl, backgroundModifier);
                        // getClass throws NullPointerException if nodes is null; its result is
                        // discarded.
                        ComposeNodeHolder.nodes.getClass();
                        ComposableNodeFactory factory = ComposeNodeFunctions.factory;
                        composerImpl.startReusableNode();
                        // While inserting, the composer has no node at this position yet and must
                        // create one; on recomposition, useNode reuses the node already there.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater setMeasurePolicy = ComposeNodeFunctions.setMeasurePolicy;
                        ComposeUiHelpers.setValue(composerImpl, setMeasurePolicy, boxPolicy);
                        NodeUpdater setLocalMap = ComposeNodeFunctions.setLocalMap;
                        ComposeUiHelpers.setValue(composerImpl, setLocalMap, localMap);
                        Integer boxedKey = compositeKey;
                        NodeUpdater setCompositeKey = ComposeNodeFunctions.setCompositeKey;
                        ComposeUiHelpers.setInt(composerImpl, boxedKey, setCompositeKey);
                        NodeResetter resetNode = ComposeNodeFunctions.resetNode;
                        ComposeUiHelpers.setReset(composerImpl, resetNode);
                        NodeUpdater setModifier = ComposeNodeFunctions.setModifier;
                        ComposeUiHelpers.setValue(composerImpl, setModifier, materialized);
                        // The column is held to a height range of 0 to 520, then given sizeIn with
                        // 40 and 32.
                        Modifier2 columnModifier = BaseAction.sizeIn(OffsetModifier.heightRange(modifier, 0.0F, 520.0F, 1),
                                40.0F, 32.0F);
                        VerticalBias horizontalAlignment = AlignmentHolder.centerHorizontally;
                        ColumnMeasurePolicy columnPolicy = ContentProvider.measurePolicy(AccountIds.centerAlign,
                                horizontalAlignment, composerImpl, 54);
                        int columnKey = Long.hashCode(composerImpl.compositionKey);
                        LocalValueMap columnLocalMap = composerImpl.getCompositionContext();
                        Modifier2 columnMaterialized = BlendModeMapper.materialize(composerImpl, columnModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUiHelpers.setValue(composerImpl, setMeasurePolicy, columnPolicy);
                        ComposeUiHelpers.setValue(composerImpl, setLocalMap, columnLocalMap);
                        // applyKeyAndReset sets the composite key and the reset hook in one call,
                        // the same two steps the box performed separately.
                        BitFlags.applyKeyAndReset(columnKey, composerImpl, setCompositeKey, composerImpl, resetNode);
                        ComposeUiHelpers.setValue(composerImpl, setModifier, columnMaterialized);
                        // The state value picks the branch. Each branch opens a group with its own
                        // key, so a change of state replaces the old branch's slots rather than
                        // reusing them.
                        MutableValue value = (MutableValue) qrState.getValue();
                        // equalsNullSafe compares against the singleton. A null value matches none
                        // of the checks below and ends at the throw.
                        if (RandomSource.equalsNullSafe(value, QrPreparing.INSTANCE)) {
                            composerImpl.startGroup(-1489684927);
                            // A spinner of size 56 in the primary color, followed by the preparing
                            // text.
                            BorderRenderer.CircularProgress(OffsetModifier.sizeDp(modifier, 56.0F),
                                    ((AppTypography) composerImpl.consume(LongArrayFactory.colorSchemeKey)).primary, 0.0F,
                                    0L, 0, 0.0F, composerImpl, 6, 60);
                            String preparingText = BitFlags.stringWithSize(24.0F, R.string.tv_share_log_qr_preparing,
                                    composerImpl, composerImpl, modifier);
                            TextStyle preparingStyle = ((ThemeColors) composerImpl.consume(ThemeColors2.colorKey)).titleLarge;
                            TopBar.Text(preparingText, null, ColorSource.WHITE, 0L, null, 0L, new FontFamilyRef(3), 0L, 0,
                                    false, 0, 0, preparingStyle, composerImpl, 384, 0, 130042);
                            composerImpl.endGroup(false);
                        } else if (value instanceof QrReady) {
                            composerImpl.startGroup(-1488991581);
                            String title = ComposeUiUtils.getStringRes(R.string.tv_share_log_qr_title, composerImpl);
                            LocalKey typographyKey = ThemeColors2.colorKey;
                            TextStyle titleStyle = ((ThemeColors) composerImpl.consume(typographyKey)).headlineSmall;
                            long white = ColorSource.WHITE;
                            TopBar.Text(title, null, white, 0L, null, 0L, new FontFamilyRef(3), 0L, 0, false, 0, 0,
                                    titleStyle, composerImpl, 384, 0, 130042);
                            String subtitle = BitFlags.stringWithSize(12.0F, R.string.tv_share_log_qr_subtitle,
                                    composerImpl, composerImpl, modifier);
                            TextStyle subtitleStyle = ((ThemeColors) composerImpl.consume(typographyKey)).bodyMedium;
                            TopBar.Text(subtitle, null, ColorSource.withAlpha(white, 0.85F), 0L, null, 0L,
                                    new FontFamilyRef(3), 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 384, 0, 130042);
                            BitmaskKt.spacer(composerImpl, OffsetModifier.height(modifier, 28.0F));
                            String url = ((QrReady) value).url;
                            // 280 is converted to pixels by roundToPx and bounded by coerceInInt
                            // to the range 256 to 900. For example, 560 passes through unchanged,
                            // 1120 is held at 900 and 200 is raised to 256.
                            int qrSize = MiscUtils.coerceInInt(
                                    ((ScreenDensity) composerImpl.consume(CompositionLocals.localDensity)).roundToPx(280.0F),
                                    256, 900);
                            // The bitmap is rebuilt only when url or the pixel size changes; on
                            // the first run the empty marker forces the build.
                            boolean inputsChanged = composerImpl.changed(url) | composerImpl.changedInt(qrSize);
                            Object rememberedImage = composerImpl.rememberedValue();
                            if (inputsChanged || rememberedImage == empty) {
                                Bitmap bitmap;
                                try {
                                    // Two ZXing hints: a quiet-zone margin of 2 modules, and UTF-8
                                    // as the character set for the encoded text.
                                    KeypadEntry[] hints = new KeypadEntry[2];
                                    EncodeHintType marginHint = EncodeHintType.MARGIN;
                                    Integer margin = 2;
                                    hints[0] = new KeypadEntry(marginHint, margin);
                                    EncodeHintType charsetHint = EncodeHintType.CHARACTER_SET;
                                    hints[1] = new KeypadEntry(charsetHint, "UTF-8");
                                    Map hintMap = CollectionsHelper.mapOf(hints);
                                    // Requests a square QR code of qrSize by qrSize. encode can
                                    // throw, and the catch below turns any exception into a null
                                    // bitmap.
                                    BitMatrix matrix = new MultiFormatWriter()
                                            .encode(url, BarcodeFormat.QR_CODE, qrSize, qrSize, hintMap);
                                    // The bitmap takes the matrix's own dimensions, so every
                                    // matrix cell maps to exactly one pixel even if those
                                    // dimensions differ from qrSize.
                                    int width = matrix.getWidth();
                                    int height = matrix.getHeight();
                                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                    for (int y = 0; y < height; y++) {
                                        for (int x = 0; x < width; x++) {
                                            // Writes one of two colors per pixel, one for set
                                            // cells and one for clear cells. At qrSize 560 that is
                                            // 313600 setPixel calls, made only when the remembered
                                            // value is rebuilt.
                                            bitmap.setPixel(x, y, matrix.get(x, y) ? -16777216 : -1);
                                        }
                                    }
                                } catch (Exception e) {
                                    bitmap = null;
                                }
                                if (bitmap != null) {
                                    rememberedImage = new ImageFrame(bitmap);
                                } else {
                                    // A failure is remembered as null too, so encoding is not
                                    // retried until url or qrSize changes.
                                    rememberedImage = null;
                                }
                                composerImpl.updateRememberedValue(rememberedImage);
                            }
                            ImageFrame image = (ImageFrame) rememberedImage;
                            float failedAlpha = 0.95F;
                            // A non-null image takes the framed-code branch; null shows the
                            // failure text instead.
                            if (image != null) {
                                composerImpl.startGroup(-1488244853);
                                Modifier2 clipped = PaddingKt.padding(modifier, ShapeDefaults.roundedShape(20.0F));
                                long frameColor = ColorSource.WHITE;
                                // The frame is a white background in a rectangle with a 2-wide
                                // border of white at 0.3 alpha in a rounded shape built from 20,
                                // and sizeWith 20 is applied on the outside.
                                Modifier2 framed = BaseAction.sizeWith(BlendModeMapper.padded(
                                        RemotePlayUi.applyBackground(clipped, frameColor, rectangleShape), 2.0F,
                                        ColorSource.withAlpha(frameColor, 0.3F), ShapeDefaults.roundedShape(20.0F)), 20.0F);
                                BoxMeasurePolicy framePolicy = BoxAlignment.rememberBox(AlignmentHolder.topStart, false);
                                int frameKey = Long.hashCode(composerImpl.compositionKey);
                                LocalValueMap frameLocalMap = composerImpl.getCompositionContext();
                                Modifier2 frameMaterialized = BlendModeMapper.materialize(composerImpl, framed);
                                ComposeNodeHolder.nodes.getClass();
                                ComposableNodeFactory frameFactory = ComposeNodeFunctions.factory;
                                composerImpl.startReusableNode();
                                if (composerImpl.inserting) {
                                    composerImpl.createNode(frameFactory);
                                } else {
                                    composerImpl.useNode();
                                }
                                ComposeUiHelpers.setValue(composerImpl, ComposeNodeFunctions.setMeasurePolicy, framePolicy);
                                ComposeUiHelpers.setValue(composerImpl, ComposeNodeFunctions.setLocalMap, frameLocalMap);
                                ComposeUiHelpers.setInt(composerImpl, frameKey, ComposeNodeFunctions.setCompositeKey);
                                ComposeUiHelpers.setReset(composerImpl, ComposeNodeFunctions.resetNode);
                                ComposeUiHelpers.setValue(composerImpl, ComposeNodeFunctions.setModifier, frameMaterialized);
                                Modifier2 imageModifier = OffsetModifier.sizeDp(modifier, 165.0F);
                                // The painter is keyed on the image instance, so it is rebuilt
                                // only for a new bitmap.
                                boolean imageChanged = composerImpl.changed(image);
                                Object painter = composerImpl.rememberedValue();
                                if (imageChanged || painter == empty) {
                                    painter = PainterFactory.newImageFrame(image, 1);
                                    composerImpl.updateRememberedValue(painter);
                                }
                                ByteUtils.drawImage((ImagePainter) painter, null, imageModifier, centerAlignment,
                                        ContentScales.Fit, 1.0F, null, composerImpl, 25016, 0);
                                // Closes the frame node first, then the branch group, in reverse
                                // of the order they were opened.
                                composerImpl.endGroup(true);
                                composerImpl.endGroup(false);
                            } else {
                                composerImpl.startGroup(-1487387331);
                                String failedText = ComposeUiUtils.getStringRes(R.string.tv_share_log_qr_failed, composerImpl);
                                TextStyle failedStyle = ((ThemeColors) composerImpl.consume(ThemeColors2.colorKey)).bodyMedium;
                                // The failure text uses the scheme's error color at 0.95 alpha,
                                // followed by a 12-high spacer.
                                TopBar.Text(failedText, null, ColorSource.withAlpha(
                                        ((AppTypography) composerImpl.consume(LongArrayFactory.colorSchemeKey)).error, 0.95F),
                                        0L, null, 0L, new FontFamilyRef(3), 0L, 0, false, 0, 0, failedStyle, composerImpl, 0,
                                        0, 130042);
                                BitmaskKt.spacer(composerImpl, OffsetModifier.height(modifier, 12.0F));
                                composerImpl.endGroup(false);
                            }
                            BitmaskKt.spacer(composerImpl, OffsetModifier.height(modifier, 16.0F));
                            TextStyle urlStyle;
                            // Each branch reads its style inside a group of its own, which keeps
                            // the slot layout distinct for each image state.
                            if (image != null) {
                                composerImpl.startGroup(-1486792999);
                                urlStyle = ((ThemeColors) composerImpl.consume(ThemeColors2.colorKey)).bodySmall;
                                composerImpl.endGroup(false);
                            } else {
                                composerImpl.startGroup(-1486697736);
                                urlStyle = ((ThemeColors) composerImpl.consume(ThemeColors2.colorKey)).bodyMedium;
                                composerImpl.endGroup(false);
                            }
                            // The URL is always shown, so the address stays visible when encoding
                            // fails: at 0.65 alpha under a code, and at failedAlpha 0.95
                            // otherwise.
                            TopBar.Text(url, null, ColorSource.withAlpha(ColorSource.WHITE, image != null ? 0.65F : failedAlpha),
                                    0L, null, 0L, new FontFamilyRef(3), 0L, 0, false, 0, 0, urlStyle, composerImpl, 0, 0,
                                    130042);
                            BitmaskKt.spacer(composerImpl, OffsetModifier.height(modifier, 28.0F));
                            // actionHandler is attached to the button, and the shared
                            // interactionSource feeds both the padding helper and the button.
                            Modifier2 buttonModifier = ByteUtils.withPadding(
                                    EmptyItem.withActionHandler(modifier, actionHandler), interactionSource,
                                    ShapeDefaults.roundedShape(12.0F), composerImpl, 48);
                            ButtonColorDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                            LocalKey colorSchemeKey = LongArrayFactory.colorSchemeKey;
                            ButtonColors buttonColors = ButtonDefaults.buttonColors(
                                    ((AppTypography) composerImpl.consume(colorSchemeKey)).primary,
                                    ((AppTypography) composerImpl.consume(colorSchemeKey)).onPrimary, 0L, 0L, composerImpl, 12);
                            // Every state that shows a button uses the same onClick; only the
                            // content lambda differs, with ready, no-network and server-error
                            // content.
                            BlendModeMapper.button(onClick, buttonModifier, false, ShapeDefaults.roundedShape(12.0F),
                                    buttonColors, null, null, null, interactionSource, RemotePlayUi.readyButtonContent,
                                    composerImpl, 905969664, 228);
                            composerImpl.endGroup(false);
                        } else if (RandomSource.equalsNullSafe(value, QrNoNetwork.INSTANCE)) {
                            composerImpl.startGroup(-1485545280);
                            String errorText = ComposeUiUtils.getStringRes(R.string.tv_share_log_qr_error_no_network,
                                    composerImpl);
                            TextStyle errorStyle = ((ThemeColors) composerImpl.consume(ThemeColors2.colorKey)).bodyLarge;
                            TopBar.Text(errorText, null, ColorSource.WHITE, 0L, null, 0L, new FontFamilyRef(3), 0L, 0, false,
                                    0, 0, errorStyle, composerImpl, 384, 0, 130042);
                            BitmaskKt.spacer(composerImpl, OffsetModifier.height(modifier, 24.0F));
                            Modifier2 buttonModifier = ByteUtils.withPadding(
                                    EmptyItem.withActionHandler(modifier, actionHandler), interactionSource,
                                    ShapeDefaults.roundedShape(12.0F), composerImpl, 48);
                            ButtonColorDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                            LocalKey colorSchemeKey = LongArrayFactory.colorSchemeKey;
                            ButtonColors buttonColors = ButtonDefaults.buttonColors(
                                    ((AppTypography) composerImpl.consume(colorSchemeKey)).primary,
                                    ((AppTypography) composerImpl.consume(colorSchemeKey)).onPrimary, 0L, 0L, composerImpl, 12);
                            BlendModeMapper.button(onClick, buttonModifier, false, ShapeDefaults.roundedShape(12.0F),
                                    buttonColors, null, null, null, interactionSource, RemotePlayUi.noNetworkButtonContent,
                                    composerImpl, 905969664, 228);
                            composerImpl.endGroup(false);
                        } else {
                            // This is the last state the overlay accepts. Any other value, null
                            // included, throws from invalidBranch.
                            if (!RandomSource.equalsNullSafe(value, QrServerError.INSTANCE)) {
                                throw Describer.invalidBranch(composerImpl, 1614517511, false);
                            }
                            composerImpl.startGroup(-1484372860);
                            String errorText = ComposeUiUtils.getStringRes(R.string.tv_share_log_qr_error_server,
                                    composerImpl);
                            TextStyle errorStyle = ((ThemeColors) composerImpl.consume(ThemeColors2.colorKey)).bodyLarge;
                            TopBar.Text(errorText, null, ColorSource.WHITE, 0L, null, 0L, new FontFamilyRef(3), 0L, 0, false,
                                    0, 0, errorStyle, composerImpl, 384, 0, 130042);
                            BitmaskKt.spacer(composerImpl, OffsetModifier.height(modifier, 24.0F));
                            Modifier2 buttonModifier = ByteUtils.withPadding(
                                    EmptyItem.withActionHandler(modifier, actionHandler), interactionSource,
                                    ShapeDefaults.roundedShape(12.0F), composerImpl, 48);
                            ButtonColorDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                            LocalKey colorSchemeKey = LongArrayFactory.colorSchemeKey;
                            ButtonColors buttonColors = ButtonDefaults.buttonColors(
                                    ((AppTypography) composerImpl.consume(colorSchemeKey)).primary,
                                    ((AppTypography) composerImpl.consume(colorSchemeKey)).onPrimary, 0L, 0L, composerImpl, 12);
                            BlendModeMapper.button(onClick, buttonModifier, false, ShapeDefaults.roundedShape(12.0F),
                                    buttonColors, null, null, null, interactionSource, RemotePlayUi.serverErrorButtonContent,
                                    composerImpl, 905969664, 228);
                            composerImpl.endGroup(false);
                        }
                        // Closes the column node, then the box node.
                        composerImpl.endGroup(true);
                        composerImpl.endGroup(true);
                    } else {
                        // On a skipped run the previous overlay output stays.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Text field whose focus requester is actionHandler and whose key events go to
                    // a callback that holds the two other handlers. Its label is
                    // AccountIds.inputLabel.
                    ActionHandler actionHandler = (ActionHandler) first;
                    String text = (String) second;
                    OneArgFunction onValueChange = (OneArgFunction) third;
                    ActionHandler primaryHandler = (ActionHandler) fifth;
                    ActionHandler secondaryHandler = (ActionHandler) fourth;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRender = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                        Modifier2 fieldModifier = EmptyItem.withActionHandler(OffsetModifier.fractionSize(modifier, 1.0F),
                                actionHandler);
                        // Remembered with no keys, so FieldKeyCallback keeps the handlers captured
                        // at first composition even if a later instance carries others.
                        Object keyCallback = composerImpl.rememberedValue();
                        if (keyCallback == empty) {
                            keyCallback = new FieldKeyCallback(primaryHandler, secondaryHandler, 2);
                            composerImpl.updateRememberedValue(keyCallback);
                        }
                        // Text and onValueChange come straight from the slots; the field never
                        // stores the text itself, so the caller must feed back the updated value.
                        BitmaskKt.textField(text, onValueChange, Dimens.padded(fieldModifier, (OneArgFunction) keyCallback),
                                false, false, null, AccountIds.inputLabel, null, null, null, false, null, null, null, true, 0,
                                0, null, null, composerImpl, 1572864, 12582912, 8257464);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Box that composes content first and then the overlay with onDismiss, so the
                    // overlay comes after content in child order.
                    Modifier2 outerModifier = (Modifier2) second;
                    MutableValueHolder sizeHolder = (MutableValueHolder) fourth;
                    ContentSlot content = (ContentSlot) first;
                    RowLayout overlay = (RowLayout) third;
                    NoArgFunction onDismiss = (NoArgFunction) fifth;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRender = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                        // ParentUpdateCallbackHelper wraps sizeHolder and is remembered once with
                        // no keys, so it keeps the first sizeHolder it captured.
                        Object sizeCallback = composerImpl.rememberedValue();
                        if (sizeCallback == empty) {
                            sizeCallback = new ParentUpdateCallbackHelper(sizeHolder, 5);
                            composerImpl.updateRememberedValue(sizeCallback);
                        }
                        Modifier2 boxModifier = EventHelpers.withClickAction(outerModifier, (OneArgFunction) sizeCallback);
                        // This box passes true to rememberBox, where the other boxes in this class
                        // pass false.
                        BoxMeasurePolicy boxPolicy = BoxAlignment.rememberBox(AlignmentHolder.topStart, true);
                        int compositeKey = Long.hashCode(composerImpl.compositionKey);
                        LocalValueMap localMap = composerImpl.getCompositionContext();
                        Modifier2 materialized = BlendModeMapper.materialize(composerImpl, boxModifier);
                        ComposeNodeHolder.nodes.getClass();
                        ComposableNodeFactory factory = ComposeNodeFunctions.factory;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUiHelpers.setValue(composerImpl, ComposeNodeFunctions.setMeasurePolicy, boxPolicy);
                        ComposeUiHelpers.setValue(composerImpl, ComposeNodeFunctions.setLocalMap, localMap);
                        ComposeUiHelpers.setInt(composerImpl, compositeKey, ComposeNodeFunctions.setCompositeKey);
                        ComposeUiHelpers.setReset(composerImpl, ComposeNodeFunctions.resetNode);
                        ComposeUiHelpers.setValue(composerImpl, ComposeNodeFunctions.setModifier, materialized);
                        content.invoke(composerImpl, 0);
                        // The overlay receives onDismiss; content receives only the composer.
                        overlay.content(onDismiss, composerImpl, 6);
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Text field over the config's text, drawn with white colors at several alphas
                    // and the caller's shape.
                    ConfigStateHolder config = (ConfigStateHolder) second;
                    ActionHandler actionHandler = (ActionHandler) first;
                    OneArgFunction onValueChange = (OneArgFunction) third;
                    CornerShape shape = (CornerShape) fifth;
                    ActionHandler keyHandler = (ActionHandler) fourth;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRender = (changed & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
                        String text = config.text;
                        long white = ColorSource.WHITE;
                        // The tints are white at 0.85, 0.75, 0.4 and 0.65 alpha, passed to
                        // textFieldColors along with plain white.
                        long strongTint = ColorSource.withAlpha(white, 0.85F);
                        long softTint = ColorSource.withAlpha(white, 0.65F);
                        FieldColors colors = ModifierHolder.textFieldColors(white, white, 0L, 0L, white,
                                ColorSource.withAlpha(white, 0.75F), ColorSource.withAlpha(white, 0.4F), strongTint, softTint,
                                0L, 0L, composerImpl, 2122311420);
                        Modifier2 fieldModifier = EmptyItem.withActionHandler(OffsetModifier.fractionSize(modifier, 1.0F),
                                actionHandler);
                        Object keyCallback = composerImpl.rememberedValue();
                        if (keyCallback == empty) {
                            // The key callback wraps keyHandler and is remembered once with no
                            // keys.
                            keyCallback = new FieldKeyAction(keyHandler, 5);
                            composerImpl.updateRememberedValue(keyCallback);
                        }
                        BitmaskKt.textField(text, onValueChange, Dimens.padded(fieldModifier, (OneArgFunction) keyCallback),
                                false, false, null, RemotePlayUi.fieldLabel, null, null, null, false, null, null, null, true,
                                0, 0, shape, colors, composerImpl, 1572864, 12582912, 1966008);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Hands off to SettingsItem. The flags value is ignored apart from the
                    // getClass call, which fails only if it is null, and updateFlags gets the
                    // constant 1.
                    String title = (String) second;
                    NavigationIcon icon = (NavigationIcon) first;
                    NoArgFunction onClick = (NoArgFunction) fifth;
                    NoArgFunction secondAction = (NoArgFunction) third;
                    NoArgFunction thirdAction = (NoArgFunction) fourth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    SettingsItems.SettingsItem(title, icon, onClick, secondAction, thirdAction, composer,
                            BitmaskKt.updateFlags(1));
                    return unit;
                }
            case 5:
                {
                    // Shader picker: a summary line, then a box capped at 280 high that holds a
                    // scrollable column of entries and a scrollbar.
                    ProgressController scrollState = (ProgressController) second;
                    String selected = (String) first;
                    OneArgFunction onSelect = (OneArgFunction) third;
                    Iterable shaderNames = (List) fifth;
                    OneArgFunction onSecondary = (OneArgFunction) fourth;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                        Modifier2 columnModifier = OffsetModifier.fractionSize(modifier, 1.0F);
                        ColumnArrangement topArrangement = AccountIds.topAlign;
                        VerticalBias startAlignment = AlignmentHolder.start;
                        ColumnMeasurePolicy columnPolicy = ContentProvider.measurePolicy(topArrangement, startAlignment,
                                composerImpl, 0);
                        int columnKey = Long.hashCode(composerImpl.compositionKey);
                        LocalValueMap columnLocalMap = composerImpl.getCompositionContext();
                        Modifier2 columnMaterialized = BlendModeMapper.materialize(composerImpl, columnModifier);
                        ComposeNodeHolder.nodes.getClass();
                        ComposableNodeFactory factory = ComposeNodeFunctions.factory;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater setMeasurePolicy = ComposeNodeFunctions.setMeasurePolicy;
                        ComposeUiHelpers.setValue(composerImpl, setMeasurePolicy, columnPolicy);
                        NodeUpdater setLocalMap = ComposeNodeFunctions.setLocalMap;
                        ComposeUiHelpers.setValue(composerImpl, setLocalMap, columnLocalMap);
                        Integer boxedKey = columnKey;
                        NodeUpdater setCompositeKey = ComposeNodeFunctions.setCompositeKey;
                        ComposeUiHelpers.setInt(composerImpl, boxedKey, setCompositeKey);
                        NodeResetter resetNode = ComposeNodeFunctions.resetNode;
                        ComposeUiHelpers.setReset(composerImpl, resetNode);
                        NodeUpdater setModifier = ComposeNodeFunctions.setModifier;
                        ComposeUiHelpers.setValue(composerImpl, setModifier, columnMaterialized);
                        TopBar.Text(ComposeUiUtils.getStringRes(R.string.vulkanCustomShaderDialogSummary, composerImpl), null,
                                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((ThemeColors) composerImpl.consume(ThemeColors2.colorKey)).bodySmall, composerImpl, 0, 0,
                                131070);
                        BitmaskKt.spacer(composerImpl, OffsetModifier.height(modifier, 12.0F));
                        // Fills the column's width with a height range of 0 to 280; the list
                        // scrolls inside it.
                        Modifier2 listBoxModifier = OffsetModifier.sizeRange(OffsetModifier.fractionSize(modifier, 1.0F), 0.0F,
                                280.0F, 1);
                        BoxMeasurePolicy boxPolicy = BoxAlignment.rememberBox(AlignmentHolder.topStart, false);
                        int boxKey = Long.hashCode(composerImpl.compositionKey);
                        LocalValueMap boxLocalMap = composerImpl.getCompositionContext();
                        Modifier2 boxMaterialized = BlendModeMapper.materialize(composerImpl, listBoxModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUiHelpers.setValue(composerImpl, setMeasurePolicy, boxPolicy);
                        ComposeUiHelpers.setValue(composerImpl, setLocalMap, boxLocalMap);
                        BitFlags.applyKeyAndReset(boxKey, composerImpl, setCompositeKey, composerImpl, resetNode);
                        ComposeUiHelpers.setValue(composerImpl, setModifier, boxMaterialized);
                        AlignmentHolder boxScope = AlignmentHolder.INSTANCE;
                        // The list column fills the width, scrolls with scrollState and gets 12 of
                        // padding on one side.
                        Modifier2 listModifier = BaseAction.paddingOf(
                                ModifierBuilders.modifierFill(OffsetModifier.fractionSize(modifier, 1.0F), scrollState), 0.0F,
                                0.0F, 12.0F, 0.0F, 11);
                        // Entries are spaced 2 apart.
                        ColumnMeasurePolicy listPolicy = ContentProvider.measurePolicy(
                                new SpacedArrangement(2.0F, true, new SpacingAlignment(2)), startAlignment, composerImpl, 6);
                        int listKey = Long.hashCode(composerImpl.compositionKey);
                        LocalValueMap listLocalMap = composerImpl.getCompositionContext();
                        Modifier2 listMaterialized = BlendModeMapper.materialize(composerImpl, listModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUiHelpers.setValue(composerImpl, setMeasurePolicy, listPolicy);
                        ComposeUiHelpers.setValue(composerImpl, setLocalMap, listLocalMap);
                        BitFlags.applyKeyAndReset(listKey, composerImpl, setCompositeKey, composerImpl, resetNode);
                        ComposeUiHelpers.setValue(composerImpl, setModifier, listMaterialized);
                        String noneLabel = ComposeUiUtils.getStringRes(R.string.vulkanCustomShaderNoneEntry, composerImpl);
                        // An empty selected string selects the none entry; a shader whose name is
                        // empty would match as well.
                        boolean noneSelected = selected.length() == 0;
                        boolean selectChanged = composerImpl.changed(onSelect);
                        Object clearAction = composerImpl.rememberedValue();
                        // The clear action wraps onSelect and is rebuilt only when onSelect
                        // changes.
                        if (selectChanged || clearAction == empty) {
                            clearAction = new ValueSetter(11, onSelect);
                            composerImpl.updateRememberedValue(clearAction);
                        }
                        ComposeUiUtils.SettingsItemWithSwitch(3072, composerImpl, (NoArgFunction) clearAction, null, noneLabel,
                                noneSelected);
                        // The loop has a group of its own. Its remembered slots are positional,
                        // two per entry, so inserting or reordering names makes the changed checks
                        // fire and rebuilds the affected actions.
                        composerImpl.startGroup(-1861237719);
                        for (String shaderName : (Iterable<String>) shaderNames) {
                            // A name is marked selected when equalsNullSafe finds it equal to
                            // selected.
                            boolean isSelected = RandomSource.equalsNullSafe(shaderName, selected);
                            boolean selectInputsChanged = composerImpl.changed(onSelect) | composerImpl.changed(shaderName);
                            Object selectAction = composerImpl.rememberedValue();
                            if (selectInputsChanged || selectAction == empty) {
                                // A click selects this name through onSelect; the second action
                                // passes the same name to onSecondary.
                                selectAction = new ClickActionLambda(0, onSelect, shaderName);
                                composerImpl.updateRememberedValue(selectAction);
                            }
                            NoArgFunction onItemClick = (NoArgFunction) selectAction;
                            boolean secondaryInputsChanged = composerImpl.changed(onSecondary)
                                    | composerImpl.changed(shaderName);
                            Object secondaryAction = composerImpl.rememberedValue();
                            if (secondaryInputsChanged || secondaryAction == empty) {
                                secondaryAction = new ClickActionLambda(1, onSecondary, shaderName);
                                composerImpl.updateRememberedValue(secondaryAction);
                            }
                            ComposeUiUtils.SettingsItemWithSwitch(0, composerImpl, onItemClick,
                                    (NoArgFunction) secondaryAction, shaderName, isSelected);
                        }
                        // Groups close in reverse: first the loop group, then the list column. The
                        // scrollbar is then added in the box scope before the box and the outer
                        // column close.
                        composerImpl.endGroup(false);
                        composerImpl.endGroup(true);
                        // Composed after the list, so it comes later in the box's child order than
                        // the entries.
                        RemotePlayUi.verticalScrollbar(boxScope, scrollState, null, composerImpl, 6);
                        composerImpl.endGroup(true);
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Confirm content whose single action captures both states, the controller,
                    // the text and the context.
                    MutableValueHolder primaryState = (MutableValueHolder) fourth;
                    StateController controller = (StateController) second;
                    String text = (String) first;
                    Context context = (Context) third;
                    MutableValueHolder secondaryState = (MutableValueHolder) fifth;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                        // The keys are primaryState, controller, text and context. secondaryState
                        // is captured but is not a key, so a new secondaryState alone does not
                        // rebuild the action.
                        boolean inputsChanged = composerImpl.changed(primaryState) | composerImpl.changedInstance(controller)
                                | composerImpl.changed(text) | composerImpl.changedInstance(context);
                        Object confirmAction = composerImpl.rememberedValue();
                        if (inputsChanged || confirmAction == empty) {
                            ConfirmAction action = new ConfirmAction(secondaryState, primaryState, controller, text, context, 0);
                            composerImpl.updateRememberedValue(action);
                            confirmAction = action;
                        }
                        // The remembered action becomes the click handler that clickableContent
                        // gives to ModifierBuilders.dialogContent.
                        RemotePlayUi.clickableContent(false, (NoArgFunction) confirmAction, ModifierBuilders.dialogContent,
                                composerImpl, 390);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Link-console row: a fixed-height, vertically centered row holding one action
                    // button.
                    NoArgFunction onClick = (NoArgFunction) fifth;
                    Modifier2 baseModifier = (Modifier2) second;
                    Modifier2 firstExtra = (Modifier2) first;
                    Modifier2 secondExtra = (Modifier2) third;
                    Modifier2 thirdExtra = (Modifier2) fourth;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // The same skip test written as a ternary, with fallback supplying the false
                    // result.
                    boolean shouldRender = (changed & 3) != 2 ? true : fallback;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                        Modifier2 rowModifier = OffsetModifier.height(modifier, LinkConsoleUi.rowHeight);
                        CrossAxisBias verticalAlignment = AlignmentHolder.centerVertically;
                        RowMeasurePolicy rowPolicy = RowKt.measurePolicy(AccountIds.rowCenterAlign, verticalAlignment,
                                composerImpl, 48);
                        int compositeKey = Long.hashCode(composerImpl.compositionKey);
                        LocalValueMap localMap = composerImpl.getCompositionContext();
                        Modifier2 materialized = BlendModeMapper.materialize(composerImpl, rowModifier);
                        ComposeNodeHolder.nodes.getClass();
                        ComposableNodeFactory factory = ComposeNodeFunctions.factory;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUiHelpers.setValue(composerImpl, ComposeNodeFunctions.setMeasurePolicy, rowPolicy);
                        ComposeUiHelpers.setValue(composerImpl, ComposeNodeFunctions.setLocalMap, localMap);
                        ComposeUiHelpers.setInt(composerImpl, compositeKey, ComposeNodeFunctions.setCompositeKey);
                        ComposeUiHelpers.setReset(composerImpl, ComposeNodeFunctions.resetNode);
                        ComposeUiHelpers.setValue(composerImpl, ComposeNodeFunctions.setModifier, materialized);
                        // The button's modifier chains the base, first, second and third extras in
                        // that order; the case 10 constructor stores them in second, first, third
                        // and fourth.
                        LinkConsoleUi.actionButton(ComposeUiUtils.getStringRes(R.string.tv_link_console_action, composerImpl),
                                null, false, null, onClick,
                                baseModifier.then(firstExtra).then(secondExtra).then(thirdExtra), composerImpl, 0, 30);
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    // Hands off to entryRow with the entry, the three actions and the row
                    // modifier. Like cases 4, 12, 13 and the default, it ignores the flags value.
                    ListEntry entry = (ListEntry) first;
                    NoArgFunction onClick = (NoArgFunction) fifth;
                    NoArgFunction secondAction = (NoArgFunction) third;
                    NoArgFunction thirdAction = (NoArgFunction) fourth;
                    Modifier2 rowModifier = (Modifier2) second;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    EntryListUi.entryRow(entry, onClick, secondAction, thirdAction, rowModifier, composer,
                            BitmaskKt.updateFlags(1));
                    return unit;
                }
            case 12:
                {
                    // Hands off to TroubleshootScreenKt.content with the text, its change
                    // callback, two actions and the screen modifier.
                    String text = (String) first;
                    OneArgFunction onValueChange = (OneArgFunction) third;
                    NoArgFunction firstAction = (NoArgFunction) fifth;
                    NoArgFunction secondAction = (NoArgFunction) fourth;
                    Modifier2 screenModifier = (Modifier2) second;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    TroubleshootScreenKt.content(text, onValueChange, firstAction, secondAction, screenModifier, composer,
                            BitmaskKt.updateFlags(1));
                    return unit;
                }
            case 13:
                {
                    // Pairing-mode selector built by buildPairingSection, with the handlers taken
                    // in first, fifth, fourth slot order.
                    PairingMode pairingMode = (PairingMode) second;
                    OneArgFunction onSelect = (OneArgFunction) third;
                    ActionHandler firstHandler = (ActionHandler) first;
                    ActionHandler secondHandler = (ActionHandler) fifth;
                    ActionHandler thirdHandler = (ActionHandler) fourth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    AccountIds.buildPairingSection(pairingMode, onSelect, firstHandler, secondHandler, thirdHandler, composer,
                            BitmaskKt.updateFlags(3457));
                    return unit;
                }
            case 14:
                return renderContent(composerObject, changedObject);
            // Every caseId without a branch of its own, case 15 included, arrives here and is
            // drawn as a firmware section, so secondValue must hold a FirmwareRange.
            default:
                {
                    FirmwareRange firmwareRange = (FirmwareRange) second;
                    OneArgFunction onSelect = (OneArgFunction) third;
                    ActionHandler firstHandler = (ActionHandler) first;
                    ActionHandler secondHandler = (ActionHandler) fifth;
                    ActionHandler thirdHandler = (ActionHandler) fourth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    AccountIds.buildSection(firmwareRange, onSelect, firstHandler, secondHandler, thirdHandler, composer,
                            BitmaskKt.updateFlags(385));
                    return unit;
                }
        }
    }

    /**
     * Case 1: primaryHandler goes to fifthValue and secondaryHandler to fourthValue, matching the
     * reads in case 1.
     */
    public ComposeContentLambda(ActionHandler actionHandler, String text, OneArgFunction onValueChange,
            ActionHandler primaryHandler, ActionHandler secondaryHandler) {
        caseId = 1;
        this.firstValue = actionHandler;
        this.secondValue = text;
        this.thirdValue = onValueChange;
        this.fifthValue = primaryHandler;
        this.fourthValue = secondaryHandler;
    }

    /**
     * Case 10: the modifiers are spread across the slots so that invoke can chain them back in
     * argument order.
     */
    public ComposeContentLambda(NoArgFunction onClick, Modifier2 baseModifier, Modifier2 firstExtra,
            Modifier2 secondExtra, Modifier2 thirdExtra) {
        caseId = 10;
        this.fifthValue = onClick;
        this.secondValue = baseModifier;
        this.firstValue = firstExtra;
        this.thirdValue = secondExtra;
        this.fourthValue = thirdExtra;
    }

    /**
     * Case 2 slot layout. content and overlay are stored as given and composed on every run that
     * is not skipped.
     */
    public ComposeContentLambda(Modifier2 outerModifier, MutableValueHolder sizeHolder, ContentSlot content,
            RowLayout overlay, NoArgFunction onDismiss) {
        caseId = 2;
        this.secondValue = outerModifier;
        this.fourthValue = sizeHolder;
        this.firstValue = content;
        this.thirdValue = overlay;
        this.fifthValue = onDismiss;
    }

    /**
     * Case 6 slot layout. text and context are keys of the remembered action; secondaryState is
     * not.
     */
    public ComposeContentLambda(MutableValueHolder primaryState, StateController controller, String text,
            Context context, MutableValueHolder secondaryState) {
        caseId = 6;
        this.fourthValue = primaryState;
        this.secondValue = controller;
        this.firstValue = text;
        this.thirdValue = context;
        this.fifthValue = secondaryState;
    }

    /**
     * Case 14 with the handlers crossed into fifthValue and fourthValue, as renderContent expects.
     */
    public ComposeContentLambda(ConsoleSettings consoleSettings, OneArgFunction onSelect, ActionHandler firstHandler,
            ActionHandler secondHandler, ActionHandler thirdHandler) {
        caseId = 14;
        this.secondValue = consoleSettings;
        this.thirdValue = onSelect;
        this.firstValue = firstHandler;
        this.fifthValue = secondHandler;
        this.fourthValue = thirdHandler;
    }

    /**
     * Case 11: rowModifier is stored in secondValue and the entry in firstValue.
     */
    public ComposeContentLambda(ListEntry entry, NoArgFunction onClick, NoArgFunction secondAction,
            NoArgFunction thirdAction, Modifier2 rowModifier, int flags) {
        caseId = 11;
        this.firstValue = entry;
        this.fifthValue = onClick;
        this.thirdValue = secondAction;
        this.fourthValue = thirdAction;
        this.secondValue = rowModifier;
    }

    /**
     * caseId chooses the branch. 13 casts secondValue to PairingMode, and any value without its
     * own branch, 15 included, is read as a FirmwareRange by the default.
     */
    public ComposeContentLambda(Enum mode, OneArgFunction onSelect, ActionHandler firstHandler,
            ActionHandler secondHandler, ActionHandler thirdHandler, int flags, int caseId) {
        this.caseId = caseId;
        secondValue = mode;
        thirdValue = onSelect;
        firstValue = firstHandler;
        fifthValue = secondHandler;
        fourthValue = thirdHandler;
    }

    /**
     * Cases 0, 3 and 5 have no constructor of their own and take their slots through this generic
     * form. Its arguments come in second, first, third, fifth, fourth order.
     */
    public ComposeContentLambda(Object second, Object first, Object third, Object fifth, Object fourth, int caseId) {
        this.caseId = caseId;
        secondValue = second;
        firstValue = first;
        thirdValue = third;
        fifthValue = fifth;
        fourthValue = fourth;
    }

    /**
     * Case 4: title in secondValue, icon in firstValue, onClick in fifthValue.
     */
    public ComposeContentLambda(String title, NavigationIcon icon, NoArgFunction onClick, NoArgFunction secondAction,
            NoArgFunction thirdAction, int flags) {
        caseId = 4;
        this.secondValue = title;
        this.firstValue = icon;
        this.fifthValue = onClick;
        this.thirdValue = secondAction;
        this.fourthValue = thirdAction;
    }

    /**
     * Case 12: text in firstValue and the screen modifier in secondValue.
     */
    public ComposeContentLambda(String text, OneArgFunction onValueChange, NoArgFunction firstAction,
            NoArgFunction secondAction, Modifier2 screenModifier, int flags) {
        caseId = 12;
        this.firstValue = text;
        this.thirdValue = onValueChange;
        this.fifthValue = firstAction;
        this.fourthValue = secondAction;
        this.secondValue = screenModifier;
    }
}
