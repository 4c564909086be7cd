/*
 * Holds flag-like string settings that Gson reads from JSON, with SerializedName keys mapping
 * short JSON names onto the private fields. Nothing in the class writes these fields, so each
 * value comes from deserialization. Each has method turns one field into a Boolean by comparing it
 * with a decoded constant, and the methods differ in what a null or empty field yields. equals and
 * hashCode cover all fifteen fields, while toString prints only ten of them.
 */
package app.ad.config.model

import app.common.text.codec.internal.StringDecoder
import com.google.gson.annotations.SerializedName
import shared.support.text.codec.KeyedStringDecoder

class NativeAdData2 {
    @SerializedName("tool")
    private var tool: String? = null

    @SerializedName("n1")
    private var notice1: String? = null

    @SerializedName("o1")
    private var option1: String? = null

    @SerializedName("phone")
    private var phone: String? = null

    @SerializedName("ggl")
    private var google: String? = null

    @SerializedName("ccy")
    private var currency: String? = null

    @SerializedName("wd")
    private var withdraw: String? = null

    @SerializedName("lottery")
    private var lottery: String? = null

    @SerializedName("yx")
    private var promo: String? = null

    @SerializedName("p1")
    private var payment1: String? = null

    @SerializedName("csy")
    private var service: String? = null

    @SerializedName("r_enable")
    private var enabled: String? = null

    @SerializedName("r_enable2")
    private var secondaryEnabled: String? = null

    @SerializedName("r_report")
    private var report: String? = null

    @SerializedName("c_enable")
    private var creditEnabled: String? = null

    /**
     * tool, notice1 and promo are the only fields exposed as raw strings.
     */
    fun getTool(): String? {
        return tool
    }

    fun getNotice1(): String? {
        return notice1
    }

    // A missing or empty value counts as enabled.
    fun hasPromo(): Boolean {
        return promo?.takeIf { it.isNotEmpty() }?.let {
            it == StringDecoder.decode(byteArrayOf(), 225)
        } ?: true
    }

    /**
     * A null value defaults to true, but an empty string is compared like any other text, unlike
     * hasPromo, where an empty value also yields true.
     */
    fun hasEnabled(): Boolean {
        return enabled?.let {
            it == KeyedStringDecoder.decode(byteArrayOf(), 167)
        } ?: true
    }

    /**
     * Follows the same null-means-true rule as hasEnabled.
     */
    fun hasSecondaryEnabled(): Boolean {
        return secondaryEnabled?.let {
            it == StringDecoder.decode(byteArrayOf(), 11)
        } ?: true
    }

    /**
     * There is no null default here: the field is compared as it is by equality.
     */
    fun hasCurrency(): Boolean {
        return currency == KeyedStringDecoder.decode(byteArrayOf(), 127)
    }

    /**
     * The null-or-empty guard short-circuits first, so a missing or empty value gives false.
     */
    fun hasService(): Boolean {
        return !service.isNullOrEmpty() && service == KeyedStringDecoder.decode(byteArrayOf(), 86)
    }

    /**
     * Uses the opposite default to hasEnabled: a null field gives false, so JSON without the p1
     * key makes this return false.
     */
    fun hasPayment1(): Boolean {
        return payment1?.let {
            it == KeyedStringDecoder.decode(byteArrayOf(), 141)
        } ?: false
    }

    fun hasLottery(): Boolean {
        return lottery == StringDecoder.decode(byteArrayOf(), 209)
    }

    fun hasPhone(): Boolean {
        return phone == KeyedStringDecoder.decode(byteArrayOf(), 33)
    }

    fun hasGoogle(): Boolean {
        return google == KeyedStringDecoder.decode(byteArrayOf(), 4)
    }

    /**
     * Uses the same guard as hasService, so a missing or empty r_report value gives false.
     */
    fun hasReport(): Boolean {
        return !report.isNullOrEmpty() && report == StringDecoder.decode(byteArrayOf(), 32)
    }

    fun getPromo(): String? {
        return promo
    }

    /**
     * Fields are appended without a null fallback, so a missing value prints as the text null.
     * withdraw, enabled, secondaryEnabled, report and creditEnabled are left out.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 56) +
                tool +
                KeyedStringDecoder.decode(byteArrayOf(), 134) +
                notice1 +
                KeyedStringDecoder.decode(byteArrayOf(), 17) +
                option1 +
                KeyedStringDecoder.decode(byteArrayOf(), 155) +
                phone +
                KeyedStringDecoder.decode(byteArrayOf(), 161) +
                lottery +
                KeyedStringDecoder.decode(byteArrayOf(), 219) +
                google +
                KeyedStringDecoder.decode(byteArrayOf(), 228) +
                currency +
                KeyedStringDecoder.decode(byteArrayOf(), 75) +
                promo +
                KeyedStringDecoder.decode(byteArrayOf(), 54) +
                payment1 +
                StringDecoder.decode(byteArrayOf(), 109) +
                service
    }

    /**
     * Compares every field by value, so two instances parsed from the same JSON are equal even
     * though they are different objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is NativeAdData2) return false

        return (this.tool == other.tool
                && this.notice1 == other.notice1
                && this.option1 == other.option1
                && this.phone == other.phone
                && this.google == other.google
                && this.currency == other.currency
                && this.withdraw == other.withdraw
                && this.lottery == other.lottery
                && this.promo == other.promo
                && this.payment1 == other.payment1
                && this.service == other.service
                && this.enabled == other.enabled
                && this.secondaryEnabled == other.secondaryEnabled
                && this.report == other.report
                && this.creditEnabled == other.creditEnabled)
    }

    override fun hashCode(): Int {
        // Each nullable field hashes to 0 when null, so an instance with all fields null hashes to
        // 0. Folding as 31*result+hash over the same fifteen fields that equals checks keeps equal
        // objects at equal hashes.
        var result = tool.hashCode()
        result = 31 * result + notice1.hashCode()
        result = 31 * result + option1.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + google.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + withdraw.hashCode()
        result = 31 * result + lottery.hashCode()
        result = 31 * result + promo.hashCode()
        result = 31 * result + payment1.hashCode()
        result = 31 * result + service.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + secondaryEnabled.hashCode()
        result = 31 * result + report.hashCode()
        result = 31 * result + creditEnabled.hashCode()
        return result
    }
}
