/*
 * Renders a home screen as a column that holds a grid of device cards and, below it, an info row.
 * The grid splits `items` into rows of three; each card gets a border from the selection and focus
 * state and a remembered status effect and click callback. The info row shows the title, an
 * optional age line with a stale marker, optional battery and weak-signal indicators, and four
 * icon buttons. Every field comes in through the constructor, and `invoke` reads all of its inputs
 * from them. Each layout node is emitted with the same sequence, start reusable node, create or
 * reuse, set policy, locals, key hash and modifier, and is closed by `endGroup(true)`.
 */
package unnamed;

import com.welberel.z2mdash.R;
import com.welberel.z2mdash.Z2mDashApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class HomeContent implements ComposeContent {
	public final float itemSize;
	public final List items;
	public final UiModifier modifier;
	public final String selectedId;
	public final int focusedIndex;
	public final boolean showSelection;
	public final Map statusMap;
	public final String tag;
	public final Entry iconCatalog;
	public final Z2mDashApplication application;
	public final NavController service;
	public final float fontScale;
	public final Invokable onItemAction;
	public final String title;
	public final String lastSeen;
	public final boolean stale;
	public final long staleColor;
	public final boolean showBattery;
	public final BatteryType batteryType;
	public final Labelled onBatteryClick;
	public final boolean weakSignal;
	public final Labelled firstAction;
	public final Labelled secondAction;
	public final Labelled lastAction;

	/**
	 * Only stores the arguments, so showing different data takes a new instance.
	 */
	public HomeContent(
			float itemSize,
			List items,
			UiModifier modifier,
			String selectedId,
			int focusedIndex,
			boolean showSelection,
			Map statusMap,
			String tag,
			Entry iconCatalog,
			Z2mDashApplication application,
			NavController service,
			float fontScale,
			Invokable onItemAction,
			String title,
			String lastSeen,
			boolean stale,
			long staleColor,
			boolean showBattery,
			BatteryType batteryType,
			Labelled onBatteryClick,
			boolean weakSignal,
			Labelled firstAction,
			Labelled secondAction,
			Labelled lastAction
	) {
		this.itemSize = itemSize;
		this.items = items;
		this.modifier = modifier;
		this.selectedId = selectedId;
		this.focusedIndex = focusedIndex;
		this.showSelection = showSelection;
		this.statusMap = statusMap;
		this.tag = tag;
		this.iconCatalog = iconCatalog;
		this.application = application;
		this.service = service;
		this.fontScale = fontScale;
		this.onItemAction = onItemAction;
		this.title = title;
		this.lastSeen = lastSeen;
		this.stale = stale;
		this.staleColor = staleColor;
		this.showBattery = showBattery;
		this.batteryType = batteryType;
		this.onBatteryClick = onBatteryClick;
		this.weakSignal = weakSignal;
		this.firstAction = firstAction;
		this.secondAction = secondAction;
		this.lastAction = lastAction;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
		NodeSetter setKeyHash = LayoutKeys.SET_KEY_HASH;
		NodeSetter setLocals = LayoutKeys.SET_LOCALS;
		NodeSetter setPolicy = LayoutKeys.SET_MEASURE_POLICY;
		UiComposer composer = (UiComposer) composerArg;
		int changed = (Integer) changedArg;
		HorizontalAlign centerHorizontally = JobKey.CENTER_HORIZONTALLY;

		// The second argument is false only when the low two bits of `changed` equal 2; when the
		// composer declines to execute, the else branch skips the whole group.
		if (composer.shouldExecute(
				changed & 1,
				(changed & 3) != 2
		)) {
			float itemSize = this.itemSize;
			// Width of a full row: three items plus two 8-unit gaps, matching the 8.0f spacing of
			// the row arrangement; for itemSize 100 this gives 316.
			float rowWidth = 3.0f * itemSize + 16.0f;
			ModifierBase root = ModifierBase.INSTANCE;
			UiModifier columnModifier = Paddings.padding(root, 8.0f);
			ColumnPolicy columnPolicy =
					ColumnPolicy.measurePolicy(
							Arrangements.TOP,
							centerHorizontally,
							composer,
							48
					);
			int hashCode = Long.hashCode(composer.compoundKeyHash);
			CompositionScope locals = composer.currentLocals();
			UiModifier materialized = RangeUtils.materialize(
					composer,
					columnModifier
			);
			// Emits the outer column node; the matching `endGroup(true)` is the last call in this
			// branch.
			composer.startReusableNode();
			boolean inserting = composer.inserting;
			NodeFactory constructor = UiNode.FACTORY;
			// A node is created on the first pass and reused on later passes, and the setters
			// below then update it in place.
			if (inserting) {
				composer.createNode(constructor);
			}
			else {
				composer.useNode();
			}
			Updater.set(setPolicy, composer, columnPolicy);
			Updater.set(setLocals, composer, locals);
			Updater.set(setKeyHash, composer, hashCode);
			Updater.initialize(composer);
			Updater.set(setModifier, composer, materialized);
			composer.startGroup(-620350505);
			List items = this.items;

			// Lay out the items in rows of three.
			ArrayList rows = CollectionUtils.chunked(
					items,
					3
			);
			int rowCount = rows.size();
			int position = 0;
			int rowIndex = 0;
			String tag = this.tag;
			NavController service = this.service;
			float fontScale = this.fontScale;
			EmptyMarker empty = ComposerDefaults.EMPTY;

			while (position < rowCount) {
				Object rowObject = rows.get(position);
				position++;
				int nextRowIndex = rowIndex + 1;

				// The index only goes negative after int overflow, so this guards the flat index
				// used for focus.
				if (rowIndex < 0) {
					ErrorFactory.throwIndexOverflow();
					throw null;
				}

				Iterable row = (List) rowObject;
				SpacedArrangement rowArrangement = new SpacedArrangement(
						8.0f,
						new ArrangementAlign((byte) 0)
				);
				UiModifier rowModifier = LayoutModifiers.paddingStart(root, rowWidth);
				RowPolicy rowPolicy = RowPolicy.measurePolicy(
						rowArrangement,
						JobKey.TOP,
						composer,
						6
				);
				int rowHashCode = Long.hashCode(composer.compoundKeyHash);
				CompositionScope rowLocals = composer.currentLocals();
				UiModifier rowMaterialized = RangeUtils.materialize(
						composer,
						rowModifier
				);
				// Each row is its own node; its content group and the node are closed by the two
				// endGroup calls after the item loop.
				composer.startReusableNode();
				if (composer.inserting) {
					composer.createNode(constructor);
				}
				else {
					composer.useNode();
				}
				Updater.set(setPolicy, composer, rowPolicy);
				Updater.set(setLocals, composer, rowLocals);
				Updater.set(setKeyHash, composer, rowHashCode);
				Updater.initialize(composer);
				Updater.set(setModifier, composer, rowMaterialized);
				composer.startGroup(895595105);
				int columnIndex = 0;

				for (Object element : row) {
					int nextColumnIndex = columnIndex + 1;

					if (columnIndex < 0) {
						ErrorFactory.throwIndexOverflow();
						throw null;
					}

					DeviceEntry item = (DeviceEntry) element;
					String itemId = item.getId();
					String selectedId = this.selectedId;
					boolean selected = Objects2.areEqual(
							selectedId,
							itemId
					);
					// A card is focused only when something is selected, the card is not the
					// selected one, and its flat index equals focusedIndex; for example, row 1
					// column 2 has index 1*3+2 = 5. When selectedId is null, no card is focused.
					boolean focused = selectedId != null && !selectedId.equals(item.getId()) && rowIndex * 3 + columnIndex == this.focusedIndex;
					// The selected card still draws at half alpha below even when showSelection is
					// false; only the border depends on this flag.
					boolean highlighted = selected && this.showSelection;
					String id = item.getId();
					Map statusMap = this.statusMap;
					// `|` is used rather than `||` so both changedInstance calls always run, and
					// each one records its key on every pass.
					boolean keyChanged = composer.changedInstance(statusMap) | composer.changedInstance(item);
					Object statusEffect = composer.rememberedValue();

					// The effect lambda is rebuilt only when the map or item instance changed or
					// no value has been remembered yet, so the same lambda is reused across
					// passes.
					if (keyChanged || statusEffect == empty) {
						statusEffect = new StatusLambda(
								statusMap,
								item,
								(byte) 0
						);
						composer.updateRememberedValue(statusEffect);
					}

					// Keyed by the item id, so a different id restarts the effect.
					Effects.disposableEffect(
							id,
							(Invokable) statusEffect,
							composer
					);
					UiModifier widthModifier = LayoutModifiers.paddingStart(root, itemSize);
					UiModifier borderModifier;

					// Each branch opens its own group key, even when it draws nothing, so
					// switching between highlighted, focused and plain changes the group
					// structure. Highlighted and focused never hold together, because focused
					// excludes the selected id.
					if (highlighted) {
						composer.startGroup(734525992);
						borderModifier = BorderElement.border(
								root,
								2.0f,
								((ThemeColors) composer.consume(ThemeColorLocals.local)).accent,
								ShapeSpec.rounded(12.0f)
						);
						composer.endGroup(false);
					}
					else if (focused) {
						composer.startGroup(735006523);
						borderModifier = BorderElement.border(
								root,
								2.0f,
								((ThemeColors) composer.consume(ThemeColorLocals.local)).primary,
								ShapeSpec.rounded(12.0f)
						);
						composer.endGroup(false);
					}
					else {
						composer.startGroup(735171846);
						composer.endGroup(false);
						borderModifier = root;
					}

					// The card modifier puts the size padding first and the border after it.
					UiModifier cardModifier = widthModifier.then(borderModifier);
					BoxLayoutPolicy boxPolicy = BoxLayoutPolicy.measurePolicy(JobKey.TOP_START, false);
					int boxHashCode = Long.hashCode(composer.compoundKeyHash);
					CompositionScope boxLocals = composer.currentLocals();
					UiModifier boxMaterialized = RangeUtils.materialize(
							composer,
							cardModifier
					);
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(constructor);
					}
					else {
						composer.useNode();
					}
					Updater.set(setPolicy, composer, boxPolicy);
					Updater.set(setLocals, composer, boxLocals);
					Updater.set(setKeyHash, composer, boxHashCode);
					Updater.initialize(composer);
					Updater.set(setModifier, composer, boxMaterialized);
					UiModifier fadedModifier = AlphaModifiers.alpha(
							LayoutModifiers.fillHorizontal,
							selected ? 0.5f : 1.0f
					);
					// This is a second remembered slot for the same item; kind 1 of StatusLambda
					// serves as the click callback, while kind 0 above serves as the effect.
					boolean clickChanged = composer.changedInstance(statusMap) | composer.changedInstance(item);
					Object onClick = composer.rememberedValue();

					if (clickChanged || onClick == empty) {
						onClick = new StatusLambda(
								statusMap,
								item,
								(byte) 1
						);
						composer.updateRememberedValue(onClick);
					}

					UiModifier clickableModifier = ModifierExtensions.withCallback(
							fadedModifier,
							(Invokable) onClick
					);
					DeviceEntryCompanion companion = DeviceEntry.Companion;
					int flags = Z2mDashApplication.NO_FLAGS;

					DeviceCards.deviceCard(
							item,
							tag,
							this.iconCatalog,
							this.application,
							service,
							clickableModifier,
							fontScale,
							this.onItemAction,
							composer,
							4104
					);
					// Closes the card node opened by startReusableNode.
					composer.endGroup(true);
					columnIndex = nextColumnIndex;
				}

				composer.endGroup(false);
				composer.endGroup(true);
				// Adds vertical spacing after every row, including the last one.
				Spacers.spacer(
						composer,
						LayoutModifiers.paddingVertical(root, 8.0f)
				);
				rowIndex = nextRowIndex;
			}

			composer.endGroup(false);
			VerticalAlign centerVertically = JobKey.CENTER_VERTICALLY;
			FillModifier fillWidth = LayoutModifiers.fillHorizontal;
			// The caller's modifier goes first, then full width.
			UiModifier infoModifier = this.modifier.then(fillWidth);
			RowPolicy infoPolicy = RowPolicy.measurePolicy(
					Arrangements.START,
					centerVertically,
					composer,
					48
			);
			int infoHashCode = Long.hashCode(composer.compoundKeyHash);
			CompositionScope infoLocals = composer.currentLocals();
			UiModifier infoMaterialized = RangeUtils.materialize(
					composer,
					infoModifier
			);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(constructor);
			}
			else {
				composer.useNode();
			}
			Updater.set(setPolicy, composer, infoPolicy);
			Updater.set(setLocals, composer, infoLocals);
			Updater.set(setKeyHash, composer, infoHashCode);
			Updater.initialize(composer);
			Updater.set(setModifier, composer, infoMaterialized);

			// Text is never scaled below 85%.
			if (fontScale < 0.85f) {
				fontScale = 0.85f;
			}

			LocalKey typography = TypeScaleLocals.LOCAL;
			TextStyleSpec titleStyle = ((TypeScale) composer.consume(typography)).titleStyle;
			// Size and line height are each read from the theme and multiplied by fontScale; the
			// masked high bits of the original value are kept, so only the number changes. For
			// example, size 20 at scale 1.2 gives 24, and scale 0.5 is first raised to 0.85, which
			// gives 17.
			long titleSize = ((TypeScale) composer.consume(typography)).titleStyle.span.fontSize;
			TextUnits.checkUnit(titleSize);
			long scaledTitleSize = TextUnits.pack(
					TextUnits.value(titleSize) * fontScale,
					titleSize & 0xFF00000000L
			);
			long titleLineHeight = ((TypeScale) composer.consume(typography)).titleStyle.paragraph.lineHeight;
			TextUnits.checkUnit(titleLineHeight);
			TextStyleSpec scaledTitleStyle = TextStyleSpec.copy(
					titleStyle,
					0L,
					scaledTitleSize,
					null,
					null,
					0L,
					TextUnits.pack(
							TextUnits.value(titleLineHeight) * fontScale,
							titleLineHeight & 0xFF00000000L
					),
					null,
					null,
					16646141
			);
			String title = this.title;
			TextComposable.text(
					title,
					null,
					0L,
					0L,
					null,
					null,
					0L,
					null,
					0L,
					2,
					false,
					1,
					0,
					scaledTitleStyle,
					composer,
					0,
					28032,
					102398
			);

			String lastSeen = this.lastSeen;
			// No age line is drawn without lastSeen; the empty group keeps the group structure the
			// same for both outcomes.
			if (lastSeen != null) {
				composer.startGroup(753444609);
				TextStyleSpec captionStyle = ((TypeScale) composer.consume(typography)).captionStyle;
				long captionSize = ((TypeScale) composer.consume(typography)).captionStyle.span.fontSize;
				TextUnits.checkUnit(captionSize);
				long scaledCaptionSize = TextUnits.pack(
						TextUnits.value(captionSize) * fontScale,
						captionSize & 0xFF00000000L
				);
				long captionLineHeight = ((TypeScale) composer.consume(typography)).captionStyle.paragraph.lineHeight;
				TextUnits.checkUnit(captionLineHeight);
				long scaledCaptionLineHeight = TextUnits.pack(
						TextUnits.value(captionLineHeight) * fontScale,
						captionLineHeight & 0xFF00000000L
				);
				boolean stale = this.stale;
				FontWeight weight;
				// A stale age is drawn in bold; otherwise the caption's own weight is kept.
				if (stale) {
					composer.startGroup(301409132);
					composer.endGroup(false);
					weight = FontWeight.Bold;
				}
				else {
					composer.startGroup(301410610);
					weight = ((TypeScale) composer.consume(typography)).captionStyle.span.fontWeight;
					composer.endGroup(false);
				}

				TextStyleSpec ageStyle = TextStyleSpec.copy(
						captionStyle,
						0L,
						scaledCaptionSize,
						weight,
						null,
						0L,
						scaledCaptionLineHeight,
						null,
						null,
						16646137
				);
				String ageText = StringResources.format(
						R.string.home_age,
						new Object[]{ lastSeen },
						composer
				);
				// The stale color applies to the age text whether or not it is stale; only the
				// icon below depends on `stale`.
				long staleColor = this.staleColor;

				TextComposable.text(
						ageText,
						null,
						staleColor,
						0L,
						null,
						null,
						0L,
						null,
						0L,
						0,
						false,
						0,
						0,
						ageStyle,
						composer,
						0,
						0,
						131066
				);
				if (stale) {
					composer.startGroup(754084077);
					Spacers.spacer(
							composer,
							LayoutModifiers.paddingStart(
									root,
									4.0f
							)
					);
					IconPainter.icon(
							StateFactory.staleIcon(),
							StringResources.get(
									R.string.home_stale_description,
									composer
							),
							LayoutModifiers.paddingAll(
									root,
									20.0f
							),
							staleColor,
							composer,
							384,
							0
					);
					composer.endGroup(false);
				}
				else {
					composer.startGroup(754465594);
					composer.endGroup(false);
				}
				composer.endGroup(false);
			}
			else {
				composer.startGroup(754483450);
				composer.endGroup(false);
			}

			boolean showBattery = this.showBattery;
			BatteryType batteryType = this.batteryType;
			// The battery button is drawn when showBattery is set or the type is NIMH, so an NIMH
			// type shows it even with showBattery false.
			if (!showBattery && batteryType != BatteryType.NIMH) {
				composer.startGroup(755963514);
				composer.endGroup(false);
			}
			else {
				composer.startGroup(754878545);
				Spacers.spacer(
						composer,
						LayoutModifiers.paddingStart(
								root,
								4.0f
						)
				);
				UiModifier batteryModifier = LayoutModifiers.paddingAll(
						root,
						28.0f
				);
				ComposeLambda batteryContent = ComposableLambdas.rememberLambda(
						-139673000,
						new BatteryButtonContent(
								showBattery,
								batteryType,
								title
						),
						composer
				);
				Buttons.iconButton(
						this.onBatteryClick,
						batteryModifier,
						false,
						null,
						null,
						batteryContent,
						composer,
						1572912,
						60
				);
				composer.endGroup(false);
			}

			if (this.weakSignal) {
				composer.startGroup(756012215);
				Spacers.spacer(
						composer,
						LayoutModifiers.paddingStart(root, 4.0f)
				);
				VectorIcon signalIcon = IconSet.signalIcon();
				// The description is formatted with the fixed argument 50.
				String description = StringResources.format(
						R.string.home_weak_signal_description,
						new Object[]{ 50 },
						composer
				);
				long warningColor = DeviceIconCatalog.WarningTint;
				IconPainter.icon(
						signalIcon,
						description,
						LayoutModifiers.paddingAll(
								root,
								20.0f
						),
						warningColor,
						composer,
						384,
						0
				);
				composer.endGroup(false);
			}
			else {
				composer.startGroup(756384122);
				composer.endGroup(false);
			}

			UiModifier firstModifier = LayoutModifiers.paddingAll(
					root,
					28.0f
			);
			// The four action buttons share one size; each gets content from a remembered
			// TextLambda over the title, with a different kind per button.
			ComposeLambda firstContent = ComposableLambdas.rememberLambda(
					-2011806074,
					new TextLambda(title, (byte) 3),
					composer
			);
			Buttons.iconButton(
					this.firstAction,
					firstModifier,
					false,
					null,
					null,
					firstContent,
					composer,
					1572912,
					60
			);

			UiModifier secondModifier = LayoutModifiers.paddingAll(
					root,
					28.0f
			);
			ComposeLambda secondContent = ComposableLambdas.rememberLambda(
					734126525,
					new TextLambda(title, (byte) 4),
					composer
			);
			Buttons.iconButton(
					this.secondAction,
					secondModifier,
					false,
					null,
					null,
					secondContent,
					composer,
					1572912,
					60
			);

			// The third button's action is built here rather than passed in; it is rebuilt when
			// the service or items instance or the tag changes.
			boolean actionChanged = composer.changedInstance(service) | composer.changedInstance(items) | composer.changed(tag);
			Object action = composer.rememberedValue();
			if (actionChanged || action == empty) {
				action = new DispatchTask(
						service,
						items,
						tag,
						(byte) 14
				);
				composer.updateRememberedValue(action);
			}
			Buttons.iconButton(
					(Labelled) action,
					LayoutModifiers.paddingAll(
							root,
							28.0f
					),
					false,
					null,
					null,
					ComposableLambdas.rememberLambda(
							-1103355778,
							new TextLambda(title, (byte) 5),
							composer
					),
					composer,
					1572912,
					60
			);

			UiModifier lastModifier = LayoutModifiers.paddingAll(
					root,
					28.0f
			);
			ComposeLambda lastContent = ComposableLambdas.rememberLambda(
					1354129215,
					new TextLambda(title, (byte) 6),
					composer
			);
			Buttons.iconButton(
					this.lastAction,
					lastModifier,
					false,
					null,
					null,
					lastContent,
					composer,
					1572912,
					60
			);

			// The first call closes the info row node and the second closes the outer column node.
			composer.endGroup(true);
			composer.endGroup(true);
		}
		else {
			composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}
}
