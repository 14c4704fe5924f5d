/*
 * Renders a two-column tariff comparison table in a RecyclerView: a header at position 0, one row
 * per feature, and a footer at the last position. Feature rows are built from parallel lists that
 * share the same index, so feature i's title, note and the two column cells all sit at index i.
 * The view type chosen for a position decides which holder is inflated, and only feature rows get
 * data in onBindViewHolder. Each holder is built with a reference to this adapter, so it can reach
 * public state such as callback.
 */
package tariff.compare

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Arrays
import profile.generated.R
import ru.melritra.common.domain.entity.bundles.PaidBundlePeriod

/**
 * All parallel lists below hold 20 entries, and the row count comes from featureTitles, so any
 * list shorter than featureTitles makes binding throw IndexOutOfBoundsException.
 */
class TariffCompareAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Drives the row count; the last entry is the yearly fee row, whose column cells hold prices.
     */
    val featureTitles: MutableList<String> = mutableListOf(
        "Центр Реагирования",
        "Сотрудничество с полицией",
        "Акустическая пеленгация",
        "Кнопка SOS",
        "Помощь при ДТП",
        "Удаленная блокировка двигателя",
        "Защита от подготовленного угона",
        "Acme ASSISTANCE",
        "Скидки от Страховых",
        "Компенсация в случае угона",
        "Оплата трафика sim-карты",
        "Приоритетная круглосуточная техподдержка",
        "Режим «Активная охрана»",
        "VIP-доступ к portal.example",
        "Вызов такси при ДТП",
        "Аварийный комиссар",
        "Персональный менеджер",
        "Международный роуминг",
        "Автоюрист",
        "Абонентская плата за год"
    )

    /**
     * Index-aligned with featureTitles; the final null pairs with the yearly fee row.
     * Arrays.asList returns a fixed-size list, so entries can be replaced but add or remove throws
     * UnsupportedOperationException.
     */
    val featureDescriptions: MutableList<String?> = Arrays.asList(
        "Спутниковая Противоугонная Система находится на постоянной связи с Центром Реагирования компании, что позволяет в случае попытки угона, оперативно направить экипаж полиции на место происшествия.",
        "В случае угона, данные об автомобиле и координатах его расположения мгновенно передаются в правоохранительные органы, после чего осуществляется поиск и возврат автомобиля совместно с экипажами полиции.",
        "Метод акустической пеленгации позволяет обнаружить угнанный автомобиль в местах плохого приема GPS/ГЛОНАСС/LBS координат (гаражи, подземные стоянки и т.д.)",
        "В случае поступления тревожного сигнала в Центр Реагирования, диспетчер определит местоположение владельца и отправит экстренные службы для оказания необходимой помощи.",
        "Если произойдет ДТП, Спутниковая Противоугонная Система автоматически сформирует и передаст тревожный сигнал в Центр Реагирования, после чего диспетчер мгновенно определит координаты автомобиля и при необходимости вызовет экстренные службы.",
        "Отправляясь в отпуск или длительную командировку, Вы можете заказать блокировку двигателя на весь период вашей поездки. В случае угона, Центр Реагирования может удаленно заблокировать двигатель вашего автомобиля, что нарушит планы угонщиков.",
        "Защита от подготовленного угона - это комплекс мер по контролю состояния спутниковой противоугонной системы сотрудниками Центра Реагирования в круглосуточном режиме, для фиксации подготовки ТС к угону и своевременного противодействия.",
        "Поможет Вам в любой ситуации, которая застанет Вас во время поездки на автомобиле.",
        "При установке спутниковой противоугонной системы Acme с подключением «Acme-СПУТНИК», страховые компании-партнеры дают скидку по риску угон до 80%.",
        "Мы уверены в наших Спутниковых Противоугонных Системах, поэтому если Ваш автомобиль, с активированной службой «Acme-СПУТНИК» будет угнан и не возвращен, мы выплатим Вам дополнительную компенсацию.",
        "Вам не нужно контролировать и беспокоиться о статусе и балансе SIM-карты, мы это сделаем за Вас. SIM-карта, установленная в вашей Спутниковой Противоугонной Системе, будет всегда работать, даже за рубежом.",
        "В любое время дня и ночи, Вы всегда можете обратиться в службу технической поддержки, где наши высококвалифицированные специалисты Вам помогут.",
        "При постановке в режим активной охраны, Ваша Спутниковая Противоугонная Система Acme Вам позволит мгновенно получить оповещение в случае глушения GSM- сигнала.",
        "Телематическая платформа portal.example позволяет полностью контролировать и отслеживать параметры автомобиля с момента установки на него спутниковой противоугонной системы Acme/Orbis. Вам предоставляется расширенный доступ: 100 отчетов, 100 геозон, 100 правил с функцией расписание. Также безлимитный период хранения треков (поездок) и по 100 SMS-уведомлений с сервера каждый месяц.",
        "Мы организуем и оплатим Вам такси, в случае невозможности продолжить движение на Вашем автомобиле после ДТП.",
        "В случае ДТП к Вам приедет аварийный комиссар, который поможет оформить ДТП и собрать необходимые справки.",
        "На весь период обслуживания к Вам прикрепляется персональный менеджер, который будет консультировать Вас и помогать по всем вопросам в рамках службы «Acme-СПУТНИК».",
        "При выезде на автомобиле за границу, Вы можете бесплатно активировать международный роуминг на своей противоугонной системе и пользоваться ей за границей в штатном режиме",
        "Профессиональные юристы круглосуточно готовы проконсультировать Вас по всем вопросам, связанным с транспортными средствами и взаимодействием с ГИБДД.",
        null
    )

    /**
     * Optional per-row note shown under the title; null entries hide the note view during binding.
     * The line breaks inside the notes are kept as the text is shown.
     */
    private val featureNotes: MutableList<String?> = mutableListOf(
        null,
        null,
        null,
        null,
        null,
        "- в случае угона\r\n- по расписанию",
        null,
        "-Эвакуация автомобиля при ДТП или поломке\r\n-Техническая помощь на дороге:\r\n-Замена колес\r\n-Подвоз топлива\r\n-Подзарядка аккумулятора\r\n-Запуск двигателя",
        null,
        "Вернем стоимость противоугонной системы",
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    )

    /**
     * Nullable until assigned from outside the adapter.
     */
    var firstPeriod: PaidBundlePeriod? = null
    var secondPeriod: PaidBundlePeriod? = null

    /**
     * Cells for the left column, index-aligned with featureTitles; the last entry carries the left
     * tariff's yearly price.
     */
    private var firstColumnValues = mutableListOf(
        TariffItem(checked = true),
        TariffItem(checked = true),
        TariffItem(checked = true),
        TariffItem(checked = true),
        TariffItem(checked = true),
        TariffItem(checked = true),
        TariffItem(checked = true),
        TariffItem(null, "3 выезда", checked = true),
        TariffItem(checked = true),
        TariffItem(checked = true),
        TariffItem(checked = true),
        TariffItem(checked = true),
        TariffItem(checked = true),
        TariffItem(checked = true),
        TariffItem(checked = false),
        TariffItem(checked = false),
        TariffItem(checked = false),
        TariffItem(checked = false),
        TariffItem(checked = false),
        TariffItem("23 000 ₽", checked = false)
    )
    /**
     * Cells for the right column, with the same index alignment. It is fixed-size like
     * featureDescriptions because it comes from Arrays.asList, so its length can't be grown to
     * follow featureTitles.
     */
    private var secondColumnValues = Arrays.asList(
        TariffItem(checked = true),
        TariffItem(checked = true),
        TariffItem(checked = true),
        TariffItem(checked = true),
        TariffItem(checked = true),
        TariffItem(checked = true),
        TariffItem(checked = true),
        TariffItem(null, "безлимит", checked = true),
        TariffItem(checked = true),
        TariffItem(checked = true),
        TariffItem(checked = true),
        TariffItem(checked = true),
        TariffItem(checked = true),
        TariffItem(checked = true),
        TariffItem(null, "Лимит 3000 ₽", checked = true),
        TariffItem(checked = true),
        TariffItem(checked = true),
        TariffItem(null, "10 дней", checked = true),
        TariffItem(checked = true),
        TariffItem("33 000 ₽", checked = false)
    )

    /**
     * Public so holders, which receive this adapter, can read it; null until set from outside.
     */
    var callback: TariffCallback? = null

    // Header, one row per feature, footer.
    override fun getItemCount() = 1 + featureTitles.size + 1

    /**
     * Position 0 is checked first, so with zero features (item count 2) position 0 is the header
     * and position 1 the footer.
     */
    override fun getItemViewType(position: Int) = when {
        position == 0 -> HEADER
        // With 20 features itemCount is 22, so position 21 is the footer and positions 1 to 20 are
        // feature rows.
        position == itemCount - 1 -> FOOTER
        else -> ITEM
    }

    /**
     * Only TariffViewHolder is filled here; header and footer holders get no data from this
     * method.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TariffViewHolder -> {
                // Feature rows start after the header.
                val actualPosition = position - 1
                // Position 1 maps to index 0, so position 20 binds the last feature, the yearly
                // fee row.
                holder.title.text = featureTitles[actualPosition]
                // TextUtils.isEmpty is true for both null and "", so either case collapses the
                // note view with GONE, taking no layout space.
                holder.subTitle.visibility =
                    if (TextUtils.isEmpty(featureNotes[actualPosition])) View.GONE else View.VISIBLE
                holder.subTitle.text = featureNotes[actualPosition]
                // Both columns are read at the same index as the title, which keeps the left and
                // right cells on the matching feature.
                val firstTariffItem = firstColumnValues[actualPosition]
                val secondTariffItem = secondColumnValues[actualPosition]
                // Only a value equal to true shows the check mark; any other value hides it with
                // GONE. For the fee row both cells are unchecked, so no mark appears in either
                // column.
                holder.checkedLeft.visibility = if (firstTariffItem.checked == true) View.VISIBLE else View.GONE
                holder.checkedRight.visibility = if (secondTariffItem.checked == true) View.VISIBLE else View.GONE
                // Text is set on every bind even when null, so a recycled row never keeps a
                // previous row's values.
                holder.subtitleLeft.text = firstTariffItem.subTitle
                holder.subtitleRight.text = secondTariffItem.subTitle
                holder.descriptionLeft.text = firstTariffItem.description
                holder.descriptionRight.text = secondTariffItem.description
            }
        }
    }

    /**
     * The branch follows getItemViewType; any type other than HEADER or ITEM, including FOOTER,
     * inflates the footer layout with ChoiceViewHolder. Layouts are inflated with attachToRoot
     * false because RecyclerView attaches the views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        HEADER -> EmptyViewHolder(
            this,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.pandora_sputnik_compare_tariff_header, parent, false)
        )
        ITEM -> TariffViewHolder(
            this,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.pandora_sputnik_compare_tariff_item, parent, false)
        )
        else -> ChoiceViewHolder(
            this,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.pandora_sputnik_compare_tariff_footer, parent, false)
        )
    }

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; they only need
     * to be distinct from one another.
     */
    companion object {
        const val HEADER = 0
        const val ITEM = 1
        const val FOOTER = 2
    }
}
