/*
 * Keeps a grid of Cell objects indexed [x][y], each built with its own coordinates. putShip marks
 * the cells a ship covers and links ship and cells both ways.
 */
package de.fenneno.aicompetition.battleship;

public class Playfield{
    private Cell[][] playfield;
    
    protected Playfield(int sizeX, int sizeY) {
        playfield = new Cell[sizeX][sizeY];
        
        for(int x = 0; x < sizeX; x++)
            for(int y = 0; y < sizeY; y++)
                playfield[x][y] = new Cell(x, y);
    }
    
    protected void putShip(Ship ship){
        Cell[] cells = new Cell[ship.getLength()];
        
        // Orientation 0 steps along x and 1 along y, so a ship at (2,3) with length 3 and
        // orientation 0 covers (2,3), (3,3) and (4,3).
        for(int i = 0; i < ship.getLength(); i++) {
            int x = ship.getX() + ((ship.getOrientation() == 0) ? i : 0);
            int y = ship.getY() + ((ship.getOrientation() == 1) ? i : 0);
            
            cells[i] = getCell(x, y);
            cells[i].setShip(true);
            cells[i].setShipObj(ship);
        }
        
        ship.setCells(cells);
    }
    
    /**
     * There is no bounds check, so coordinates outside the grid throw
     * ArrayIndexOutOfBoundsException.
     */
    public Cell getCell(int x, int y){
        return playfield[x][y];
    }
}
