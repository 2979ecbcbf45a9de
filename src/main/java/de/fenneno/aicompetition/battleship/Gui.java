/*
 * Shows the playfield as a Swing window with one read-only text field per cell, placed on a
 * GridBagLayout at column x and row y. The constructor builds the fields from the config size,
 * fills them once with update, then packs and shows the frame. Calling update again redraws every
 * field from the instance's current playfield: fired cells turn red and the others blue, and cells
 * whose isShipAdm and isSunkAdm both hold show X, while cells with only isShipAdm show S.
 */
package de.fenneno.aicompetition.battleship;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

class Gui extends JFrame {
    private BattleShipConfig config;
    private BattleShipInstance instance;
    private JTextField[][] tfl;

    protected Gui(BattleShipInstance instance) {
        super();
        this.instance = instance;
        config = instance.getConfig();

        setTitle("Battleship - offline");
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        Font font = new Font("Verdana", Font.BOLD, 20);

        GridBagLayout grid = new GridBagLayout();
        JPanel panelmitte = new JPanel(grid);
        add("Center", panelmitte);

        // The field array is indexed [x][y], the same way as Playfield.getCell, and update walks
        // it using the config size, so the config size and the playfield size must stay equal.
        tfl = new JTextField[config.getSize()[0]][config.getSize()[1]];
        for (int x = 0; x < config.getSize()[0]; x++)
            for (int y = 0; y < config.getSize()[1]; y++) {
                JTextField tf = new JTextField(1);
                tf.setFont(font);
                tf.setHorizontalAlignment(SwingConstants.CENTER);
                tf.setEditable(false);
                GridBagConstraints c = new GridBagConstraints();
                c.gridx = x;
                c.gridy = y;
                c.insets = new Insets(1, 1, 1, 1);

                panelmitte.add(tf, c);
                tfl[x][y] = tf;
            }

        // Fields get their text before pack, so the window is sized with its content in place.
        update();

        pack();
        setVisible(true);
    }

    protected void update() {
        for (int x = 0; x < config.getSize()[0]; x++)
            for (int y = 0; y < config.getSize()[1]; y++) {
                JTextField tf = tfl[x][y];
                Cell cell = instance.getPlayfield().getCell(x, y);

                if (cell.isFired())
                    tf.setBackground(Color.red);
                else
                    tf.setBackground(Color.blue);

                // The combined test has to come first, because the plain isShipAdm branch would
                // also match sunk ships and X would never be shown.
                if(cell.isShipAdm() && cell.isSunkAdm())
                    tf.setText("X");
                else if (cell.isShipAdm())
                    tf.setText("S");
                else
                    tf.setText("");
            }
    }
}
