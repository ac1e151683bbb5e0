/*
 * Holds betting odds for a set of games, filled from JSON by Gson through the @SerializedName keys
 * and passed between Android components as one Parcelable tree. MatchOdds owns an optional Data,
 * Data owns a list of Game, and each Game and each of its two teams own segment lists whose Odd
 * entries carry either moneyline and spread prices (team level) or totals (game level). Every
 * class writes its fields with writeToParcel and reads them back through a secondary constructor
 * in exactly the same order. Parents write and read their children inline, so the whole tree forms
 * one flat stream. A wrong order, flag or count anywhere shifts every later read.
 */
package com.quatelin.regional.nbc_rsn.data_menu.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Root of the tree. Every constructor parameter has a default, so Kotlin also emits a no-argument
 * constructor. The four strings are non-null types that default to empty, while data stays null
 * unless a "data" key supplies it.
 */
data class MatchOdds(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("period")
    val period: String = "",
    @SerializedName("period_name")
    val periodName: String = "",
    @SerializedName("season")
    val season: String = "",
    @SerializedName("src")
    val src: String = ""
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them: the presence int for data, then Data's
     * own fields inline, then period, periodName, season and src. The !! on each readString throws
     * NullPointerException if the parcel holds a null string at that spot, so these four positions
     * must carry non-null strings.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Data is written by calling its writeToParcel directly instead of Parcel.writeParcelable,
        // so no class name precedes it. The reader has to know the type at this position, which
        // the constructor does by calling Data.CREATOR.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
        // The four strings follow the data block with no separator or count, so where they sit
        // depends on how many bytes Data wrote before them.
        parcel.writeString(period)
        parcel.writeString(periodName)
        parcel.writeString(season)
        parcel.writeString(src)
    }

    /**
     * Returns 0 because no field here holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * A companion object named CREATOR is stored in a static field called CREATOR on MatchOdds.
     * That is the field the Android Parcelable machinery looks up when it rebuilds an instance by
     * class.
     */
    companion object CREATOR : Parcelable.Creator<MatchOdds> {
        /**
         * Delegates to the secondary constructor. The parcel must be positioned at this object's
         * first field, and reading leaves it just past the last one, ready for whatever the caller
         * wrote next.
         */
        override fun createFromParcel(parcel: Parcel): MatchOdds {
            return MatchOdds(parcel)
        }

        /**
         * Supplies typed arrays for Parcel's array helpers. The slots start as null and are filled
         * by createFromParcel.
         */
        override fun newArray(size: Int): Array<MatchOdds?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Wrapper for the game list. games stays null when the JSON has no "games" key, and a null
     * list and an empty list stay distinct through a parcel round trip.
     */
    data class Data(
        @SerializedName("games")
        val games: List<Game>? = null
    ) : Parcelable {
        /**
         * Reads the presence int and, only if it is non-zero, reads the element count and builds
         * the list with List(count). Its lambda runs once per index in order, and each call
         * consumes one Game. For example, 0 gives null, 1 then 0 gives an empty list, and 1 then 2
         * followed by two Game blocks gives a two-element list. Any non-zero flag counts as
         * present.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { Game.CREATOR.createFromParcel(parcel) }
        )

        /**
         * Writes the flag, then the count, then each game back to back. The count must come before
         * the elements because nothing marks where one Game ends and the next begins.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (games == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(games.size)
                // Each Game is written inline and must be consumed by exactly one Game constructor
                // call, or the following elements will not line up.
                for (game in games) {
                    game.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Static CREATOR for Data, used by Android and also called directly by MatchOdds'
         * constructor to read the nested block.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * One game: the two teams, identifiers, a date string and game-level segments. Inside
         * Game, the name OddsBySegment resolves to Game.OddsBySegment, whose Odd carries totals.
         * Each team's oddsBySegment instead uses the team's own nested class, with moneyline and
         * spread prices.
         */
        data class Game(
            @SerializedName("away_team")
            val awayTeam: AwayTeam? = null,
            @SerializedName("date")
            val date: String? = null,
            @SerializedName("home_team")
            val homeTeam: HomeTeam? = null,
            @SerializedName("id")
            val id: String? = null,
            @SerializedName("odds_by_segment")
            val oddsBySegment: List<OddsBySegment>? = null,
            @SerializedName("slug")
            val slug: String? = null,
            @SerializedName("stats_global_id")
            val statsGlobalId: String? = null
        ) : Parcelable {
            /**
             * Consumes the fields in write order: a flag and the AwayTeam block, date, a flag and
             * the HomeTeam block, id, a flag with the count and segments, slug, then
             * statsGlobalId. Kotlin evaluates constructor arguments left to right, which keeps
             * these reads in sequence.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else AwayTeam.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else HomeTeam.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { OddsBySegment.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString()
            )

            /**
             * Nullable strings are written without a flag because Parcel.writeString accepts null
             * and readString returns it as null. The nested objects and the list need an explicit
             * flag because their fields are written inline.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (awayTeam == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    awayTeam.writeToParcel(parcel, flags)
                }
                // date sits between the two team blocks, so any change to AwayTeam's layout moves
                // the position where date is read.
                parcel.writeString(date)
                if (homeTeam == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    homeTeam.writeToParcel(parcel, flags)
                }
                parcel.writeString(id)
                // These segments are Game.OddsBySegment instances, written as a flag, a count,
                // then each segment.
                if (oddsBySegment == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(oddsBySegment.size)
                    for (segment in oddsBySegment) {
                        segment.writeToParcel(parcel, flags)
                    }
                }
                // slug and statsGlobalId close the Game block. The next Game in Data's list starts
                // right after statsGlobalId.
                parcel.writeString(slug)
                parcel.writeString(statsGlobalId)
            }

            override fun describeContents(): Int = 0

            /**
             * Static CREATOR for Game, called once per list element by Data's constructor.
             */
            companion object CREATOR : Parcelable.Creator<Game> {
                override fun createFromParcel(parcel: Parcel): Game {
                    return Game(parcel)
                }

                override fun newArray(size: Int): Array<Game?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * The away side's identifiers and segments. Its OddsBySegment, Odd and price classes
             * are nested here, so they are different types from the same-named classes under
             * HomeTeam and Game, even where the fields match.
             */
            data class AwayTeam(
                @SerializedName("id")
                val id: String? = null,
                @SerializedName("odds_by_segment")
                val oddsBySegment: List<OddsBySegment>? = null,
                @SerializedName("slug")
                val slug: String? = null,
                @SerializedName("stats_global_id")
                val statsGlobalId: String? = null
            ) : Parcelable {
                /**
                 * Reads id, then the segment flag with its count and segments, then slug and
                 * statsGlobalId, matching writeToParcel below.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else List(parcel.readInt()) { OddsBySegment.CREATOR.createFromParcel(parcel) },
                    parcel.readString(),
                    parcel.readString()
                )

                /**
                 * Layout: the id string and a presence int, then (when present) the segment count
                 * and each AwayTeam.OddsBySegment block, then slug and statsGlobalId.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(id)
                    if (oddsBySegment == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(oddsBySegment.size)
                        for (segment in oddsBySegment) {
                            segment.writeToParcel(parcel, flags)
                        }
                    }
                    parcel.writeString(slug)
                    parcel.writeString(statsGlobalId)
                }

                override fun describeContents(): Int = 0

                /**
                 * Static CREATOR for AwayTeam, called by Game's constructor after a non-zero flag.
                 */
                companion object CREATOR : Parcelable.Creator<AwayTeam> {
                    override fun createFromParcel(parcel: Parcel): AwayTeam {
                        return AwayTeam(parcel)
                    }

                    override fun newArray(size: Int): Array<AwayTeam?> {
                        return arrayOfNulls(size)
                    }
                }

                /**
                 * One segment of the away team's odds, keyed by segmentTypeId, holding a list of
                 * per-book Odd entries.
                 */
                data class OddsBySegment(
                    @SerializedName("odds")
                    val odds: List<Odd>? = null,
                    @SerializedName("segment_type_id")
                    val segmentTypeId: Int? = null
                ) : Parcelable {
                    /**
                     * Arguments are evaluated in order, so the whole odds list, including every
                     * Odd in it, is read before the segmentTypeId flag. With odds null and
                     * segmentTypeId 3, the ints read are 0, 1, 3.
                     */
                    constructor(parcel: Parcel) : this(
                        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Odd.CREATOR.createFromParcel(parcel) },
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )

                    /**
                     * Writes the odds block first and the segmentTypeId block last, the order the
                     * constructor expects.
                     */
                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        if (odds == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt(odds.size)
                            for (odd in odds) {
                                odd.writeToParcel(parcel, flags)
                            }
                        }
                        // The flag keeps a null segmentTypeId apart from a real 0 after a round
                        // trip.
                        if (segmentTypeId == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt(segmentTypeId)
                        }
                    }

                    /**
                     * No file descriptors are written, so this returns 0.
                     */
                    override fun describeContents(): Int = 0

                    companion object CREATOR : Parcelable.Creator<OddsBySegment> {
                        override fun createFromParcel(parcel: Parcel): OddsBySegment {
                            return OddsBySegment(parcel)
                        }

                        override fun newArray(size: Int): Array<OddsBySegment?> {
                            return arrayOfNulls(size)
                        }
                    }

                    /**
                     * Prices from one book for this segment. The JSON keys "open moneyline" and
                     * "open spread" contain a space, and Gson fills these fields only when the
                     * JSON field names match them character for character.
                     */
                    data class Odd(
                        @SerializedName("book_id")
                        val bookId: Int? = null,
                        @SerializedName("moneyline")
                        val moneyline: Moneyline? = null,
                        @SerializedName("open moneyline")
                        val openMoneyline: OpenMoneyline? = null,
                        @SerializedName("open spread")
                        val openSpread: OpenSpread? = null,
                        @SerializedName("spread")
                        val spread: Spread? = null
                    ) : Parcelable {
                        /**
                         * Reads five presence ints, each followed by its value when non-zero:
                         * bookId as an int, then the Moneyline, OpenMoneyline, OpenSpread and
                         * Spread blocks through their CREATORs.
                         */
                        constructor(parcel: Parcel) : this(
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else Moneyline.CREATOR.createFromParcel(parcel),
                            if (parcel.readInt() == 0) null else OpenMoneyline.CREATOR.createFromParcel(parcel),
                            if (parcel.readInt() == 0) null else OpenSpread.CREATOR.createFromParcel(parcel),
                            if (parcel.readInt() == 0) null else Spread.CREATOR.createFromParcel(parcel)
                        )

                        /**
                         * Writes each field as a flag plus its value. For instance, bookId 7 with
                         * moneyline present and the other three null produces 1, 7, 1, the
                         * Moneyline block, 0, 0, 0.
                         */
                        override fun writeToParcel(parcel: Parcel, flags: Int) {
                            if (bookId == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                parcel.writeInt(bookId)
                            }
                            if (moneyline == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                moneyline.writeToParcel(parcel, flags)
                            }
                            if (openMoneyline == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                openMoneyline.writeToParcel(parcel, flags)
                            }
                            // Here openSpread is AwayTeam's non-null variant, so its block holds
                            // no inner flags, unlike the home openSpread.
                            if (openSpread == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                openSpread.writeToParcel(parcel, flags)
                            }
                            if (spread == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                spread.writeToParcel(parcel, flags)
                            }
                        }

                        override fun describeContents(): Int = 0

                        companion object CREATOR : Parcelable.Creator<Odd> {
                            override fun createFromParcel(parcel: Parcel): Odd {
                                return Odd(parcel)
                            }

                            override fun newArray(size: Int): Array<Odd?> {
                                return arrayOfNulls(size)
                            }
                        }

                        /**
                         * A moneyline quote. price is kept as a String here, while Spread and the
                         * home OpenSpread hold a Double price, so code that reads prices has to
                         * handle both types.
                         */
                        data class Moneyline(
                            @SerializedName("last_changed")
                            val lastChanged: String? = null,
                            @SerializedName("price")
                            val price: String? = null,
                            @SerializedName("value")
                            val value: Double? = null
                        ) : Parcelable {
                            /**
                             * Reads lastChanged and price as possibly null strings, then a flag
                             * and a double for value.
                             */
                            constructor(parcel: Parcel) : this(
                                parcel.readString(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readDouble()
                            )

                            /**
                             * The strings need no flag, but value does, because a double has no
                             * null form in a parcel. After the strings, this writes 4 bytes when
                             * value is null and 12 bytes (int flag plus 8-byte double) when it is
                             * present.
                             */
                            override fun writeToParcel(parcel: Parcel, flags: Int) {
                                parcel.writeString(lastChanged)
                                parcel.writeString(price)
                                if (value == null) {
                                    parcel.writeInt(0)
                                } else {
                                    parcel.writeInt(1)
                                    parcel.writeDouble(value)
                                }
                            }

                            override fun describeContents(): Int = 0

                            companion object CREATOR : Parcelable.Creator<Moneyline> {
                                override fun createFromParcel(parcel: Parcel): Moneyline {
                                    return Moneyline(parcel)
                                }

                                override fun newArray(size: Int): Array<Moneyline?> {
                                    return arrayOfNulls(size)
                                }
                            }
                        }

                        /**
                         * Same fields and parcel layout as Moneyline, but a separate type with its
                         * own CREATOR. Odd must therefore call the matching reader at the matching
                         * position.
                         */
                        data class OpenMoneyline(
                            @SerializedName("last_changed")
                            val lastChanged: String? = null,
                            @SerializedName("price")
                            val price: String? = null,
                            @SerializedName("value")
                            val value: Double? = null
                        ) : Parcelable {
                            /**
                             * Reads lastChanged, then price, then value behind its flag.
                             */
                            constructor(parcel: Parcel) : this(
                                parcel.readString(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readDouble()
                            )

                            /**
                             * Writes lastChanged, price, then value behind its flag, mirroring the
                             * constructor above.
                             */
                            override fun writeToParcel(parcel: Parcel, flags: Int) {
                                parcel.writeString(lastChanged)
                                parcel.writeString(price)
                                if (value == null) {
                                    parcel.writeInt(0)
                                } else {
                                    parcel.writeInt(1)
                                    parcel.writeDouble(value)
                                }
                            }

                            override fun describeContents(): Int = 0

                            companion object CREATOR : Parcelable.Creator<OpenMoneyline> {
                                override fun createFromParcel(parcel: Parcel): OpenMoneyline {
                                    return OpenMoneyline(parcel)
                                }

                                override fun newArray(size: Int): Array<OpenMoneyline?> {
                                    return arrayOfNulls(size)
                                }
                            }
                        }

                        /**
                         * Away-team opening spread. Unlike its sibling classes, its three
                         * properties are non-null and have no defaults, so Kotlin emits no
                         * no-argument constructor for it. Creating one in code requires all three
                         * values.
                         */
                        data class OpenSpread(
                            @SerializedName("last_changed")
                            val lastChanged: String,
                            @SerializedName("price")
                            val price: Double,
                            @SerializedName("value")
                            val value: Double
                        ) : Parcelable {
                            /**
                             * Gson can leave lastChanged null despite its type, so a null string
                             * reads back as empty. price and value are read without a flag
                             * because writeToParcel writes them unconditionally.
                             */
                            constructor(parcel: Parcel) : this(
                                parcel.readString() ?: "",
                                parcel.readDouble(),
                                parcel.readDouble()
                            )

                            /**
                             * After the string, this block is exactly 16 bytes: price, then value,
                             * each as an 8-byte double. Adding a flag here would require the
                             * constructor above to read one too.
                             */
                            override fun writeToParcel(parcel: Parcel, flags: Int) {
                                parcel.writeString(lastChanged)
                                parcel.writeDouble(price)
                                parcel.writeDouble(value)
                            }

                            override fun describeContents(): Int = 0

                            /**
                             * Static CREATOR used by AwayTeam's Odd after a non-zero openSpread
                             * flag.
                             */
                            companion object CREATOR : Parcelable.Creator<OpenSpread> {
                                override fun createFromParcel(parcel: Parcel): OpenSpread {
                                    return OpenSpread(parcel)
                                }

                                override fun newArray(size: Int): Array<OpenSpread?> {
                                    return arrayOfNulls(size)
                                }
                            }
                        }

                        /**
                         * Current spread for the away side. price and value are nullable doubles,
                         * each parceled behind its own flag.
                         */
                        data class Spread(
                            @SerializedName("last_changed")
                            val lastChanged: String? = null,
                            @SerializedName("price")
                            val price: Double? = null,
                            @SerializedName("value")
                            val value: Double? = null
                        ) : Parcelable {
                            /**
                             * Reads lastChanged, then price and value, each behind a presence int.
                             */
                            constructor(parcel: Parcel) : this(
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readDouble(),
                                if (parcel.readInt() == 0) null else parcel.readDouble()
                            )

                            /**
                             * For price 1.5 and value null, the values written after the string
                             * are 1, 1.5, 0. The constructor turns these back into price 1.5 and
                             * value null.
                             */
                            override fun writeToParcel(parcel: Parcel, flags: Int) {
                                parcel.writeString(lastChanged)
                                if (price == null) {
                                    parcel.writeInt(0)
                                } else {
                                    parcel.writeInt(1)
                                    parcel.writeDouble(price)
                                }
                                if (value == null) {
                                    parcel.writeInt(0)
                                } else {
                                    parcel.writeInt(1)
                                    parcel.writeDouble(value)
                                }
                            }

                            override fun describeContents(): Int = 0

                            companion object CREATOR : Parcelable.Creator<Spread> {
                                override fun createFromParcel(parcel: Parcel): Spread {
                                    return Spread(parcel)
                                }

                                override fun newArray(size: Int): Array<Spread?> {
                                    return arrayOfNulls(size)
                                }
                            }
                        }
                    }
                }
            }

            /**
             * Home side, with the same fields and parcel layout as AwayTeam. Its list holds
             * HomeTeam.OddsBySegment objects, which cannot be placed in an AwayTeam list, and the
             * reverse is also true.
             */
            data class HomeTeam(
                @SerializedName("id")
                val id: String? = null,
                @SerializedName("odds_by_segment")
                val oddsBySegment: List<OddsBySegment>? = null,
                @SerializedName("slug")
                val slug: String? = null,
                @SerializedName("stats_global_id")
                val statsGlobalId: String? = null
            ) : Parcelable {
                /**
                 * Reads id, the segment flag with its count and segments, then slug and
                 * statsGlobalId.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else List(parcel.readInt()) { OddsBySegment.CREATOR.createFromParcel(parcel) },
                    parcel.readString(),
                    parcel.readString()
                )

                /**
                 * Writes the same sequence the constructor reads, with the segment count before
                 * the segments.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(id)
                    if (oddsBySegment == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(oddsBySegment.size)
                        for (segment in oddsBySegment) {
                            segment.writeToParcel(parcel, flags)
                        }
                    }
                    parcel.writeString(slug)
                    parcel.writeString(statsGlobalId)
                }

                override fun describeContents(): Int = 0

                /**
                 * Static CREATOR for HomeTeam, called by Game's constructor after the date string
                 * has been read.
                 */
                companion object CREATOR : Parcelable.Creator<HomeTeam> {
                    override fun createFromParcel(parcel: Parcel): HomeTeam {
                        return HomeTeam(parcel)
                    }

                    override fun newArray(size: Int): Array<HomeTeam?> {
                        return arrayOfNulls(size)
                    }
                }

                /**
                 * The home team's segment: a list of Odd entries and a flagged segmentTypeId, laid
                 * out like AwayTeam.OddsBySegment.
                 */
                data class OddsBySegment(
                    @SerializedName("odds")
                    val odds: List<Odd>? = null,
                    @SerializedName("segment_type_id")
                    val segmentTypeId: Int? = null
                ) : Parcelable {
                    /**
                     * Reads the whole odds list before the segmentTypeId flag. An empty list is
                     * stored as 1, 0 and reads back as an empty list, not null.
                     */
                    constructor(parcel: Parcel) : this(
                        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Odd.CREATOR.createFromParcel(parcel) },
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )

                    /**
                     * Writes the odds block first, then segmentTypeId as a flag and, if present,
                     * its int.
                     */
                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        if (odds == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt(odds.size)
                            for (odd in odds) {
                                odd.writeToParcel(parcel, flags)
                            }
                        }
                        if (segmentTypeId == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt(segmentTypeId)
                        }
                    }

                    override fun describeContents(): Int = 0

                    companion object CREATOR : Parcelable.Creator<OddsBySegment> {
                        override fun createFromParcel(parcel: Parcel): OddsBySegment {
                            return OddsBySegment(parcel)
                        }

                        override fun newArray(size: Int): Array<OddsBySegment?> {
                            return arrayOfNulls(size)
                        }
                    }

                    /**
                     * The home team's per-book prices. The fields match the away Odd, but
                     * openSpread here refers to HomeTeam's OpenSpread, which has nullable parts.
                     */
                    data class Odd(
                        @SerializedName("book_id")
                        val bookId: Int? = null,
                        @SerializedName("moneyline")
                        val moneyline: Moneyline? = null,
                        @SerializedName("open moneyline")
                        val openMoneyline: OpenMoneyline? = null,
                        @SerializedName("open spread")
                        val openSpread: OpenSpread? = null,
                        @SerializedName("spread")
                        val spread: Spread? = null
                    ) : Parcelable {
                        /**
                         * Reads bookId and the four price blocks, each after a presence int.
                         */
                        constructor(parcel: Parcel) : this(
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else Moneyline.CREATOR.createFromParcel(parcel),
                            if (parcel.readInt() == 0) null else OpenMoneyline.CREATOR.createFromParcel(parcel),
                            if (parcel.readInt() == 0) null else OpenSpread.CREATOR.createFromParcel(parcel),
                            if (parcel.readInt() == 0) null else Spread.CREATOR.createFromParcel(parcel)
                        )

                        /**
                         * Writes five flag-and-value pairs in the order bookId, moneyline,
                         * openMoneyline, openSpread, spread.
                         */
                        override fun writeToParcel(parcel: Parcel, flags: Int) {
                            if (bookId == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                parcel.writeInt(bookId)
                            }
                            if (moneyline == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                moneyline.writeToParcel(parcel, flags)
                            }
                            if (openMoneyline == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                openMoneyline.writeToParcel(parcel, flags)
                            }
                            // HomeTeam's OpenSpread writes inner flags. After its string, its
                            // block is 8 bytes of flags plus up to 16 bytes of doubles, not the
                            // fixed 16 of the away variant.
                            if (openSpread == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                openSpread.writeToParcel(parcel, flags)
                            }
                            if (spread == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                spread.writeToParcel(parcel, flags)
                            }
                        }

                        override fun describeContents(): Int = 0

                        companion object CREATOR : Parcelable.Creator<Odd> {
                            override fun createFromParcel(parcel: Parcel): Odd {
                                return Odd(parcel)
                            }

                            override fun newArray(size: Int): Array<Odd?> {
                                return arrayOfNulls(size)
                            }
                        }

                        /**
                         * Home moneyline quote. As on the away side, price is a String and value a
                         * nullable Double.
                         */
                        data class Moneyline(
                            @SerializedName("last_changed")
                            val lastChanged: String? = null,
                            @SerializedName("price")
                            val price: String? = null,
                            @SerializedName("value")
                            val value: Double? = null
                        ) : Parcelable {
                            /**
                             * Reads the two strings, then value behind its flag.
                             */
                            constructor(parcel: Parcel) : this(
                                parcel.readString(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readDouble()
                            )

                            /**
                             * value gets a flag so that null and 0.0 stay distinct after a round
                             * trip.
                             */
                            override fun writeToParcel(parcel: Parcel, flags: Int) {
                                parcel.writeString(lastChanged)
                                parcel.writeString(price)
                                if (value == null) {
                                    parcel.writeInt(0)
                                } else {
                                    parcel.writeInt(1)
                                    parcel.writeDouble(value)
                                }
                            }

                            override fun describeContents(): Int = 0

                            companion object CREATOR : Parcelable.Creator<Moneyline> {
                                override fun createFromParcel(parcel: Parcel): Moneyline {
                                    return Moneyline(parcel)
                                }

                                override fun newArray(size: Int): Array<Moneyline?> {
                                    return arrayOfNulls(size)
                                }
                            }
                        }

                        /**
                         * Opening moneyline for the home side, with the same layout as Moneyline.
                         */
                        data class OpenMoneyline(
                            @SerializedName("last_changed")
                            val lastChanged: String? = null,
                            @SerializedName("price")
                            val price: String? = null,
                            @SerializedName("value")
                            val value: Double? = null
                        ) : Parcelable {
                            /**
                             * Reads lastChanged, then price, then the flagged value.
                             */
                            constructor(parcel: Parcel) : this(
                                parcel.readString(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readDouble()
                            )

                            override fun writeToParcel(parcel: Parcel, flags: Int) {
                                parcel.writeString(lastChanged)
                                parcel.writeString(price)
                                if (value == null) {
                                    parcel.writeInt(0)
                                } else {
                                    parcel.writeInt(1)
                                    parcel.writeDouble(value)
                                }
                            }

                            override fun describeContents(): Int = 0

                            companion object CREATOR : Parcelable.Creator<OpenMoneyline> {
                                override fun createFromParcel(parcel: Parcel): OpenMoneyline {
                                    return OpenMoneyline(parcel)
                                }

                                override fun newArray(size: Int): Array<OpenMoneyline?> {
                                    return arrayOfNulls(size)
                                }
                            }
                        }

                        /**
                         * Home opening spread. Its fields are nullable with null defaults, so its
                         * block is a string followed by two flag-and-double pairs.
                         */
                        data class OpenSpread(
                            @SerializedName("last_changed")
                            val lastChanged: String? = null,
                            @SerializedName("price")
                            val price: Double? = null,
                            @SerializedName("value")
                            val value: Double? = null
                        ) : Parcelable {
                            /**
                             * Reads the string, then price and value, each behind a flag.
                             */
                            constructor(parcel: Parcel) : this(
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readDouble(),
                                if (parcel.readInt() == 0) null else parcel.readDouble()
                            )

                            /**
                             * For price null and value -2.5, the data after the string is 0, then
                             * 1 and -2.5: 4 + 4 + 8 = 16 bytes.
                             */
                            override fun writeToParcel(parcel: Parcel, flags: Int) {
                                parcel.writeString(lastChanged)
                                if (price == null) {
                                    parcel.writeInt(0)
                                } else {
                                    parcel.writeInt(1)
                                    parcel.writeDouble(price)
                                }
                                if (value == null) {
                                    parcel.writeInt(0)
                                } else {
                                    parcel.writeInt(1)
                                    parcel.writeDouble(value)
                                }
                            }

                            override fun describeContents(): Int = 0

                            companion object CREATOR : Parcelable.Creator<OpenSpread> {
                                override fun createFromParcel(parcel: Parcel): OpenSpread {
                                    return OpenSpread(parcel)
                                }

                                override fun newArray(size: Int): Array<OpenSpread?> {
                                    return arrayOfNulls(size)
                                }
                            }
                        }

                        /**
                         * Home current spread, with the same layout as HomeTeam.OpenSpread and the
                         * away Spread.
                         */
                        data class Spread(
                            @SerializedName("last_changed")
                            val lastChanged: String? = null,
                            @SerializedName("price")
                            val price: Double? = null,
                            @SerializedName("value")
                            val value: Double? = null
                        ) : Parcelable {
                            /**
                             * Reads lastChanged, then the flagged price and the flagged value.
                             */
                            constructor(parcel: Parcel) : this(
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readDouble(),
                                if (parcel.readInt() == 0) null else parcel.readDouble()
                            )

                            /**
                             * Writes price and value behind separate flags, so either can be null
                             * on its own.
                             */
                            override fun writeToParcel(parcel: Parcel, flags: Int) {
                                parcel.writeString(lastChanged)
                                if (price == null) {
                                    parcel.writeInt(0)
                                } else {
                                    parcel.writeInt(1)
                                    parcel.writeDouble(price)
                                }
                                if (value == null) {
                                    parcel.writeInt(0)
                                } else {
                                    parcel.writeInt(1)
                                    parcel.writeDouble(value)
                                }
                            }

                            override fun describeContents(): Int = 0

                            companion object CREATOR : Parcelable.Creator<Spread> {
                                override fun createFromParcel(parcel: Parcel): Spread {
                                    return Spread(parcel)
                                }

                                override fun newArray(size: Int): Array<Spread?> {
                                    return arrayOfNulls(size)
                                }
                            }
                        }
                    }
                }
            }

            /**
             * Game-level segment. It has the same flag, count and segmentTypeId layout as the team
             * segments, but its odds list holds Game.OddsBySegment.Odd, which carries totals
             * instead of moneyline or spread.
             */
            data class OddsBySegment(
                @SerializedName("odds")
                val odds: List<Odd>? = null,
                @SerializedName("segment_type_id")
                val segmentTypeId: Int? = null
            ) : Parcelable {
                /**
                 * Reads the odds list in full, then the segmentTypeId flag and int.
                 */
                constructor(parcel: Parcel) : this(
                    if (parcel.readInt() == 0) null else List(parcel.readInt()) { Odd.CREATOR.createFromParcel(parcel) },
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )

                /**
                 * Writes the odds flag, the count and each Odd, then segmentTypeId behind a flag.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    if (odds == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(odds.size)
                        for (odd in odds) {
                            odd.writeToParcel(parcel, flags)
                        }
                    }
                    if (segmentTypeId == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(segmentTypeId)
                    }
                }

                override fun describeContents(): Int = 0

                companion object CREATOR : Parcelable.Creator<OddsBySegment> {
                    override fun createFromParcel(parcel: Parcel): OddsBySegment {
                        return OddsBySegment(parcel)
                    }

                    override fun newArray(size: Int): Array<OddsBySegment?> {
                        return arrayOfNulls(size)
                    }
                }

                /**
                 * One book's totals for this game segment. The JSON key "open totals" contains a
                 * space. bookId, openTotals and totals are each optional.
                 */
                data class Odd(
                    @SerializedName("book_id")
                    val bookId: Int? = null,
                    @SerializedName("open totals")
                    val openTotals: OpenTotals? = null,
                    @SerializedName("totals")
                    val totals: Totals? = null
                ) : Parcelable {
                    /**
                     * Reads three presence ints, each followed by its value when non-zero: the int
                     * bookId, then the OpenTotals block, then the Totals block.
                     */
                    constructor(parcel: Parcel) : this(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else OpenTotals.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else Totals.CREATOR.createFromParcel(parcel)
                    )

                    /**
                     * With bookId null and both totals present, the stream is 0, 1, the OpenTotals
                     * block, 1, the Totals block.
                     */
                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        if (bookId == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt(bookId)
                        }
                        if (openTotals == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            openTotals.writeToParcel(parcel, flags)
                        }
                        if (totals == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            totals.writeToParcel(parcel, flags)
                        }
                    }

                    override fun describeContents(): Int = 0

                    companion object CREATOR : Parcelable.Creator<Odd> {
                        override fun createFromParcel(parcel: Parcel): Odd {
                            return Odd(parcel)
                        }

                        override fun newArray(size: Int): Array<Odd?> {
                            return arrayOfNulls(size)
                        }
                    }

                    /**
                     * Opening totals: a lastChanged string and three optional doubles, for the
                     * over price, the under price and value.
                     */
                    data class OpenTotals(
                        @SerializedName("last_changed")
                        val lastChanged: String? = null,
                        @SerializedName("over_price")
                        val overPrice: Double? = null,
                        @SerializedName("under_price")
                        val underPrice: Double? = null,
                        @SerializedName("value")
                        val value: Double? = null
                    ) : Parcelable {
                        /**
                         * Reads lastChanged, then overPrice, underPrice and value, each as a flag
                         * followed by a double when the flag is non-zero.
                         */
                        constructor(parcel: Parcel) : this(
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readDouble(),
                            if (parcel.readInt() == 0) null else parcel.readDouble(),
                            if (parcel.readInt() == 0) null else parcel.readDouble()
                        )

                        /**
                         * For lastChanged null, overPrice 1.5, underPrice null and value 2.0, the
                         * bytes after the string are 4+8, 4 and 4+8, or 28 in all. A fully
                         * populated block takes 36 bytes and an all-null one 12.
                         */
                        override fun writeToParcel(parcel: Parcel, flags: Int) {
                            parcel.writeString(lastChanged)
                            if (overPrice == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                parcel.writeDouble(overPrice)
                            }
                            if (underPrice == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                parcel.writeDouble(underPrice)
                            }
                            if (value == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                parcel.writeDouble(value)
                            }
                        }

                        override fun describeContents(): Int = 0

                        /**
                         * Static CREATOR called by the game-level Odd after a non-zero openTotals
                         * flag.
                         */
                        companion object CREATOR : Parcelable.Creator<OpenTotals> {
                            override fun createFromParcel(parcel: Parcel): OpenTotals {
                                return OpenTotals(parcel)
                            }

                            override fun newArray(size: Int): Array<OpenTotals?> {
                                return arrayOfNulls(size)
                            }
                        }
                    }

                    /**
                     * Current totals, laid out exactly like OpenTotals but a separate type, read
                     * through its own CREATOR.
                     */
                    data class Totals(
                        @SerializedName("last_changed")
                        val lastChanged: String? = null,
                        @SerializedName("over_price")
                        val overPrice: Double? = null,
                        @SerializedName("under_price")
                        val underPrice: Double? = null,
                        @SerializedName("value")
                        val value: Double? = null
                    ) : Parcelable {
                        /**
                         * Reads the string, then the three flagged doubles in the order overPrice,
                         * underPrice, value.
                         */
                        constructor(parcel: Parcel) : this(
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readDouble(),
                            if (parcel.readInt() == 0) null else parcel.readDouble(),
                            if (parcel.readInt() == 0) null else parcel.readDouble()
                        )

                        /**
                         * Writes in the order the constructor reads. Swapping overPrice and
                         * underPrice here without changing the constructor would swap them on the
                         * receiving side.
                         */
                        override fun writeToParcel(parcel: Parcel, flags: Int) {
                            parcel.writeString(lastChanged)
                            if (overPrice == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                parcel.writeDouble(overPrice)
                            }
                            if (underPrice == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                parcel.writeDouble(underPrice)
                            }
                            if (value == null) {
                                parcel.writeInt(0)
                            } else {
                                parcel.writeInt(1)
                                parcel.writeDouble(value)
                            }
                        }

                        override fun describeContents(): Int = 0

                        /**
                         * Static CREATOR for Totals. Its createFromParcel is the last read in a
                         * game-level Odd block.
                         */
                        companion object CREATOR : Parcelable.Creator<Totals> {
                            override fun createFromParcel(parcel: Parcel): Totals {
                                return Totals(parcel)
                            }

                            /**
                             * Creates an array of nulls of the requested size for Parcel's
                             * typed-array helpers.
                             */
                            override fun newArray(size: Int): Array<Totals?> {
                                return arrayOfNulls(size)
                            }
                        }
                    }
                }
            }
        }
    }
}
