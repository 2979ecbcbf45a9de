package de.fenneno.aicompetition.battleship;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.fenneno.aicompetition.PlayerInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * plays real matches through BattleShipStarter with small test bots
 */
class BattleShipStarterTest {
    /**
     * the bots the arena created for the last match
     */
    static final List<SweepBot> BOTS = new ArrayList<>();

    /**
     * fires at the next cell it has not fired at yet
     */
    public static class SweepBot extends BattleShipPlayer {
        protected BattleShipInstance inst;
        protected BattleShipEndResult result;

        /**
         * Only the instance constructor adds a bot to BOTS, so a bot built here is never listed.
         */
        public SweepBot() {
        }

        public SweepBot(BattleShipInstance inst) {
            super(inst);
            this.inst = inst;
            // Registers every bot the arena builds, so the tests can read its instance and end
            // result. BOTS is cleared before each test.
            BOTS.add(this);
        }

        @Override
        public PlayerInfo getInfo() {
            return new PlayerInfo("SweepBot", "1", 30102016);
        }

        @Override
        public void init() {
        }

        @Override
        public Position doFire() {
            for (int x = 0; x < inst.getConfig().getSize()[0]; x++) {
                for (int y = 0; y < inst.getConfig().getSize()[1]; y++) {
                    if (!inst.getPlayfield().getCell(x, y).isFired()) {
                        return new Position(x, y);
                    }
                }
            }
            return new Position(0, 0);
        }

        @Override
        public void notifyResult(BattleShipEndResult result) {
            // Kept so the tests can check the end counters after the match.
            this.result = result;
            info("sunk " + result.getSunkShip());
        }
    }

    /**
     * names another game version
     */
    public static class OldBot extends SweepBot {
        public OldBot() {
        }

        public OldBot(BattleShipInstance inst) {
            super(inst);
        }

        @Override
        public PlayerInfo getInfo() {
            // This version number differs from SweepBot's, and wrongClassAndWrongVersionAreLeftOut
            // expects the arena to leave this bot out.
            return new PlayerInfo("OldBot", "1", 1);
        }
    }

    /**
     * after its first sunk ship, fires at that ship again, then twice at one water cell
     */
    public static class RepeatBot extends SweepBot {
        protected final List<String> reads = new ArrayList<>();
        /**
         * The steps are: 0 sweeps until a sink; 1 repeats the sinking shot; 2 and 3 fire twice at
         * one water cell; 4 sweeps again.
         */
        private int step = 0;
        private int sunkLength;
        private Position last;
        private Position water;

        public RepeatBot() {
        }

        public RepeatBot(BattleShipInstance inst) {
            super(inst);
        }

        @Override
        public Position doFire() {
            LastFireResult r = inst.getLastFireResult();
            // Records the result of each special shot. The repeat at the sunk ship still reads hit
            // and sunk with its length, while both water shots read "false false -1".
            if (step > 0 && step < 4) {
                reads.add(r.isHit() + " " + r.isSunk() + " " + r.getLength());
            }
            // last != null makes sure the result being read comes from this bot's own sweep shot.
            if (step == 0 && last != null && r.isSunk()) {
                sunkLength = r.getLength();
                step = 1;
                return last;
            }
            if (step == 1) {
                step = 2;
                water = new Position(0, 0);
                // Scans a fixed 10 x 10 area, the board size main uses here. The last unfired cell
                // without a ship wins, and (0, 0) is kept if there is none.
                for (int x = 0; x < 10; x++) {
                    for (int y = 0; y < 10; y++) {
                        Cell cell = inst.getPlayfield().getCell(x, y);
                        if (!cell.isFired() && !cell.isShipAdm()) {
                            water = new Position(x, y);
                        }
                    }
                }
                return water;
            }
            if (step == 2) {
                step = 3;
                return water;
            }
            if (step == 3) {
                // From here on the bot returns to the plain sweep for good.
                step = 4;
            }
            // Remembered so that a sink seen on the next call can be repeated at the same cell.
            last = super.doFire();
            return last;
        }
    }

    /**
     * a starter with a board of 12 x 8, eight ships of length 1 and two of length 4
     */
    static class SmallFleetStarter extends BattleShipStarter {
        SmallFleetStarter() {
            // 8 ships of length 1 plus 2 of length 4 give 10 ships and 16 ship cells, as the fleet
            // test asserts.
            setSize(new int[]{12, 8});
            setShips1(8);
            setShips2(0);
            setShips3(0);
            setShips4(2);
            setShips5(0);
        }
    }

    @BeforeEach
    void clearBots() {
        BOTS.clear();
    }

    @Test
    void mainPlaysMatchAndReportsResults() {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Captures the info lines. System.out is restored in finally even when the match throws.
        System.setOut(new PrintStream(log, true));
        try {
            BattleShipStarter.main(new String[]{"alice", SweepBot.class.getName(), "bob", SweepBot.class.getName()});
        } finally {
            System.setOut(out);
        }
        assertEquals(2, BOTS.size());
        for (SweepBot b : BOTS) {
            BattleShipEndResult r = b.result;
            assertEquals(6, r.getSunkShip());
            assertEquals(19, r.getHitShip());
            // Every try counts exactly once as a repeat, a water shot or a ship hit.
            assertEquals(r.getTries(), r.getHitFired() + r.getHitWater() + r.getHitShip());
        }
        assertTrue(log.toString().contains("[info] [alice] sunk 6"));
        assertTrue(log.toString().contains("[info] [bob] sunk 6"));
    }

    @Test
    void wrongClassAndWrongVersionAreLeftOut() {
        BattleShipStarter.main(new String[]{"ghost", "no.such.Bot", "old", OldBot.class.getName(), "good", SweepBot.class.getName()});
        assertEquals(1, BOTS.size());
        assertEquals(SweepBot.class, BOTS.get(0).getClass());
        assertEquals(6, BOTS.get(0).result.getSunkShip());
    }

    @Test
    void repeatAndWaterShotsAreToldApart() {
        BattleShipStarter.main(new String[]{"repeat", RepeatBot.class.getName()});
        RepeatBot b = (RepeatBot) BOTS.get(0);
        assertEquals(Arrays.asList("true true " + b.sunkLength, "false false -1", "false false -1"), b.reads);
        assertTrue(b.sunkLength > 1);
        // The two repeats are the second shot at the sunk ship and the second shot at the water
        // cell.
        assertEquals(2, b.result.getHitFired());
        assertEquals(19, b.result.getHitShip());
        assertEquals(b.result.getTries(), b.result.getHitFired() + b.result.getHitWater() + b.result.getHitShip());
    }

    @Test
    void fleetFollowsSizeAndShipSettingsWithoutTouching() {
        BattleShipStarter starter = new SmallFleetStarter();
        starter.addPlayer("fleet", SweepBot.class.getName());
        starter.start();
        SweepBot b = BOTS.get(0);
        assertEquals(10, b.result.getSunkShip());
        List<Cell> shipCells = new ArrayList<>();
        for (int x = 0; x < 12; x++) {
            for (int y = 0; y < 8; y++) {
                if (b.inst.getPlayfield().getCell(x, y).isShip()) {
                    shipCells.add(b.inst.getPlayfield().getCell(x, y));
                }
            }
        }
        assertEquals(16, shipCells.size());
        for (Cell c1 : shipCells) {
            for (Cell c2 : shipCells) {
                // near includes the cell itself and its diagonal neighbours, so cells of different
                // ships may not even touch at a corner.
                boolean near = Math.abs(c1.getXPos() - c2.getXPos()) <= 1 && Math.abs(c1.getYPos() - c2.getYPos()) <= 1;
                assertTrue(!near || c1.getShipAdm() == c2.getShipAdm());
            }
        }
    }

    @Test
    void matchStartsWithRandomShipsOff() {
        BattleShipStarter starter = new BattleShipStarter();
        starter.setRandomShips(false);
        starter.addPlayer("empty", SweepBot.class.getName());
        starter.start();
        assertEquals(0, BOTS.get(0).result.getHitShip());
        // With no ships placed nothing can end the match early, and the test expects 1000 tries.
        assertEquals(1000, BOTS.get(0).result.getTries());
    }

    @Test
    void unsupportedModeAndTouchingAreRefused() {
        BattleShipStarter starter = new BattleShipStarter();
        assertThrows(IllegalArgumentException.class, () -> starter.setMode("defend"));
        assertThrows(IllegalArgumentException.class, () -> starter.setAllowTouching("on"));
        // Rejected values leave the defaults in place.
        assertEquals("attack", starter.getMode());
        assertEquals("off", starter.getAllowTouching());
    }

    @Test
    void guiShowsSunkAndFiredCells() {
        BattleShipStarter.main(new String[]{"--gui", "alice", SweepBot.class.getName(), "bob", SweepBot.class.getName()});
        assertEquals(2, BOTS.size());
        for (SweepBot b : BOTS) {
            // The board panel is the first component, and each text field sits at its cell's gridx
            // and gridy.
            JPanel panel = (JPanel) b.inst.gui.getContentPane().getComponent(0);
            int sunk = 0;
            for (Component component : panel.getComponents()) {
                GridBagConstraints c = ((GridBagLayout) panel.getLayout()).getConstraints(component);
                Cell cell = b.inst.getPlayfield().getCell(c.gridx, c.gridy);
                JTextField tf = (JTextField) component;
                assertEquals(cell.isSunkAdm() ? "X" : "", tf.getText());
                assertEquals(cell.isFired() ? Color.red : Color.blue, tf.getBackground());
                sunk += cell.isSunkAdm() ? 1 : 0;
            }
            // At the end all 19 ship cells of the default fleet show as sunk.
            assertEquals(19, sunk);
            b.inst.gui.dispose();
        }
    }
}
