package com.tortarex.milkylib.items;

import com.tortarex.milkylib.utils.ColorUtils;
import com.mojang.blaze3d.platform.InputConstants;

import java.awt.Color;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * Реализация кастомного предмета, который поддерживает отображение
 * градиентной всплывающей подсказки в зависимости от зажатия клавиш.
 * Выводит разное содержание tooltip при удержании Shift и при его отпускании.
 */
public class TooltipableItem extends Item {

    /**
     * This is the upper bound of the numbered keys. A value of zero or less adds no lines while
     * Shift is held.
     */
    private final int tooltipCount;
    private final Color startColor;
    private final Color endColor;

    /**
     * Создаёт новый кастомный предмет с настраиваемыми цветовыми подсказками.
     *
     * @param properties свойства предмета (размер стака, владелец и т.д.)
     * @param tooltipCount количество строк tooltip, показываемых при зажатом Shift
     * @param startColor начальный цвет градиента
     * @param endColor конечный цвет градиента
     */
    public TooltipableItem(Properties properties, int tooltipCount, Color startColor, Color endColor) {
        super(properties);
        this.tooltipCount = tooltipCount;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    /**
     * Генерирует отображаемые строки tooltip в зависимости от состояния Shift.
     *
     * При зажатом Shift показываются строки из локализации вида:
     * {@code itemname.tooltip.1}, {@code itemname.tooltip.2}, ...
     * Цвет каждой строки рассчитывается с помощью {@link ColorUtils} по градиенту
     *
     * Если Shift не зажат, показывается системное сообщение:
     * "milkylib.tooltip.press_shift" — с тем же градиентом.
     *
     * @param stack текущий стак предметов
     * @param levelIn текущий мир (может быть null)
     * @param tooltip список компонентов для вставки в tooltip
     * @param isAdvanced флаг расширённого режима отладки
     */
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level levelIn, List<Component> tooltip, TooltipFlag isAdvanced) {
        // The same component is added before and after this item's lines. Everything here goes in
        // ahead of the entries from the super call.
        tooltip.add(Component.m_237119_());
        // 340 — код клавиши левого Shift
        if (InputConstants.m_84830_(Minecraft.m_91087_().m_91268_().m_85439_(), 340)) {
            // Keys run from 1 through tooltipCount inclusive. With stack key K and tooltipCount = 2,
            // this gives K.tooltip.1 and K.tooltip.2.
            for (int i = 1; i <= tooltipCount; i++) {
                tooltip.add(ColorUtils.createTranslatableGradientText(String.format("%s.tooltip.%s", stack.m_41778_(), i), startColor, endColor));
            }
        } else {
            tooltip.add(ColorUtils.createTranslatableGradientText("milkylib.tooltip.press_shift", startColor, endColor));
        }
        tooltip.add(Component.m_237119_());
        // Called last, so the base class entries follow the gradient lines and the closing
        // component.
        super.m_7373_(stack, levelIn, tooltip, isAdvanced);
    }
}
