/*
 * Immutable value record for one registered console: identity, display name, type, presence
 * status, metadata, account, last played game and two per-console flags. Every field is final and
 * set once by the constructor. equals compares all eleven fields, hashCode folds the same eleven
 * fields in the same order, and toString prints them in declaration order, so the three stay
 * consistent with each other.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RegisteredConsole {
	public final String id;
	public final String name;
	public final ConsoleType consoleType;
	public final PresenceStatus connectionStatus;
	public final String metadata;
	public final long accountId;
	public final String recentPlayedGameName;
	public final String recentPlayedGameImageUrl;
	public final boolean isConnectAsGamepadOnly;
	public final boolean hasCustomStreamSettingsOverride;
	public final String quickActionsSheetTitle;
	public RegisteredConsole(String id, String name, ConsoleType consoleType, PresenceStatus connectionStatus, String metadata, long accountId, String recentPlayedGameName, String recentPlayedGameImageUrl, boolean isConnectAsGamepadOnly, boolean hasCustomStreamSettingsOverride, String quickActionsSheetTitle) {
		this.id = id;
		this.name = name;
		this.consoleType = consoleType;
		this.connectionStatus = connectionStatus;
		this.metadata = metadata;
		this.accountId = accountId;
		this.recentPlayedGameName = recentPlayedGameName;
		this.recentPlayedGameImageUrl = recentPlayedGameImageUrl;
		this.isConnectAsGamepadOnly = isConnectAsGamepadOnly;
		this.hasCustomStreamSettingsOverride = hasCustomStreamSettingsOverride;
		this.quickActionsSheetTitle = quickActionsSheetTitle;
	}

	/**
	 * Fields are checked in declaration order and the first mismatch returns false. Any object
	 * that is not a RegisteredConsole, including null, is unequal. String fields use
	 * Intrinsics.areEqual, so two null strings count as equal.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RegisteredConsole)) {
			return false;
		}
		RegisteredConsole registeredConsole = (RegisteredConsole) obj;
		if (!Intrinsics.areEqual(this.id, registeredConsole.id)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.name, registeredConsole.name)) {
			return false;
		}
		// consoleType and connectionStatus are compared by reference with != rather than by
		// equals.
		if (this.consoleType != registeredConsole.consoleType) {
			return false;
		}
		if (this.connectionStatus != registeredConsole.connectionStatus) {
			return false;
		}
		if (!Intrinsics.areEqual(this.metadata, registeredConsole.metadata)) {
			return false;
		}
		// accountId is a primitive long, so == compares the values directly.
		if (this.accountId != registeredConsole.accountId) {
			return false;
		}
		if (!Intrinsics.areEqual(this.recentPlayedGameName, registeredConsole.recentPlayedGameName)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.recentPlayedGameImageUrl, registeredConsole.recentPlayedGameImageUrl)) {
			return false;
		}
		if (this.isConnectAsGamepadOnly != registeredConsole.isConnectAsGamepadOnly) {
			return false;
		}
		if (this.hasCustomStreamSettingsOverride != registeredConsole.hasCustomStreamSettingsOverride) {
			return false;
		}
		if (!Intrinsics.areEqual(this.quickActionsSheetTitle, registeredConsole.quickActionsSheetTitle)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The hash is built as h = h * 31 + fieldHash over the fields in declaration order. The
		// string, long and boolean steps go through HashCodes helpers, each called with the
		// running value and the multiplier 31.
		int i;
		// id, consoleType, connectionStatus and quickActionsSheetTitle are dereferenced
		// here, so hashCode throws if any of them is null.
		int hashCode = HashCodes.mixString(this.id.hashCode() * 31, 31, this.name);
		int hashCode2 = (this.consoleType.hashCode() + hashCode) * 31;
		int combineLong = HashCodes.mixLong(HashCodes.mixString((this.connectionStatus.hashCode() + hashCode2) * 31, 31, this.metadata), 31, this.accountId);
		String recentPlayedGameName1 = this.recentPlayedGameName;
		// A null recentPlayedGameName contributes 0, matching equals, where two nulls are equal.
		if (recentPlayedGameName1 == null) {
			i = 0;
		} else {
			i = recentPlayedGameName1.hashCode();
		}
		int i1 = ((combineLong + i) * 31);
		String recentPlayedGameImageUrl = this.recentPlayedGameImageUrl;
		// recentPlayedGameImageUrl gets the same null-to-0 treatment as the game name above.
		int hashCode3 = recentPlayedGameImageUrl != null ? recentPlayedGameImageUrl.hashCode() : 0;

		// quickActionsSheetTitle's hash is added last with no multiply after it, so it is the
		// final term of the sum.
		return HashCodes.mixBoolean(HashCodes.mixBoolean((i1 + ((hashCode3))) * 31, 31, this.isConnectAsGamepadOnly), 31,
				this.hasCustomStreamSettingsOverride) + ((this.quickActionsSheetTitle.hashCode()));
	}

	@Override
	public final String toString() {
		// Produces RegisteredConsole(id=..., name=..., ...) with every field in order. A null
		// field is printed as the text null, because StringBuilder.append writes null that way.
		StringBuilder sb = new StringBuilder("RegisteredConsole(id=");
		sb.append(this.id);
		sb.append(", name=");
		sb.append(this.name);
		sb.append(", consoleType=");
		sb.append(this.consoleType);
		sb.append(", connectionStatus=");
		sb.append(this.connectionStatus);
		sb.append(", metadata=");
		sb.append(this.metadata);
		sb.append(", accountId=");
		sb.append(this.accountId);
		sb.append(", recentPlayedGameName=");
		sb.append(this.recentPlayedGameName);
		sb.append(", recentPlayedGameImageUrl=");
		sb.append(this.recentPlayedGameImageUrl);
		sb.append(", isConnectAsGamepadOnly=");
		sb.append(this.isConnectAsGamepadOnly);
		sb.append(", hasCustomStreamSettingsOverride=");
		sb.append(this.hasCustomStreamSettingsOverride);
		sb.append(", quickActionsSheetTitle=");
		sb.append(this.quickActionsSheetTitle);
		sb.append(")");
		return sb.toString();
	}
}
