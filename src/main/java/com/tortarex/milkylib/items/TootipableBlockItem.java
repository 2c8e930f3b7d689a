package com.tortarex.milkylib.items;

import com.tortarex.milkylib.utils.ColorUtils;
import com.mojang.blaze3d.platform.InputConstants;

import java.awt.Color;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.Nullable;

/**
 * Реализация кастомного блокового предмета, который поддерживает отображение
 * градиентной всплывающей подсказки в зависимости от зажатия клавиш.
 * Выводит разное содержание tooltip при удержании Shift и при его отпускании.
 */
public class TootipableBlockItem extends BlockItem {

    /**
     * This is the number of numbered keys shown while Shift is held. A value of zero or less shows
     * no numbered lines.
     */
    private final int tooltipCount;
    private final Color startColor;
    private final Color endColor;

    /**
     * Создаёт новый кастомный блоковый предмет с tooltip-эффектами.
     *
     * @param block блок, к которому привязан предмет
     * @param properties свойства предмета
     * @param tooltipCount количество строк для показа tooltip при зажатом Shift
     * @param startColor начальный цвет градиента
     * @param endColor конечный цвет градиента
     */
    public TootipableBlockItem(Block block, Item.Properties properties, int tooltipCount, Color startColor, Color endColor) {
        super(block, properties);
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
     * @param stack текущий стак блок предметов
     * @param levelIn текущий мир (может быть null)
     * @param tooltip список компонентов для вставки в tooltip
     * @param isAdvanced флаг расширённого режима
     */
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level levelIn, List<Component> tooltip, TooltipFlag isAdvanced) {
        // The custom block is framed by this component at both ends, and all of it is inserted
        // before the base class entries.
        tooltip.add(Component.m_237119_());
        // 340 — код клавиши левого Shift
        if (InputConstants.m_84830_(Minecraft.m_91087_().m_91268_().m_85439_(), 340)) {
            // Counts from 1 and includes tooltipCount. If the stack key is K and tooltipCount is 3,
            // the keys are K.tooltip.1, K.tooltip.2 and K.tooltip.3.
            for (int i = 1; i <= tooltipCount; i++) {
                tooltip.add(ColorUtils.createTranslatableGradientText(String.format("%s.tooltip.%s", stack.m_41778_(), i), startColor, endColor));
            }
        } else {
            tooltip.add(ColorUtils.createTranslatableGradientText("milkylib.tooltip.press_shift", startColor, endColor));
        }
        // Both this and the key check need the client instance, so this method can only work on
        // the client.
        tooltip.add(Component.m_237119_());
        // The base tooltip comes after our block, not before it.
        super.m_7373_(stack, levelIn, tooltip, isAdvanced);
    }
}
